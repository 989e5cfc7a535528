/*
 * Deferred task that hands a captured PreviousChapter and its BibleFragment to one of three
 * handlers chosen by an integer code.
 */
package org.aldenex.bibliafiel_comentada.screen.bible;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.PreviousChapter;

public final class PreviousChapterTask implements Runnable {
    /** Selects which handler this task forwards to. */
    public final int origin;
    public final BibleFragment fragment;
    /**
     * The reference given at construction is the one the handler receives when run executes,
     * however much later that is.
     */
    public final PreviousChapter previousChapter;


    public PreviousChapterTask(BibleFragment bibleFragment, PreviousChapter previousChapter, int i) {
        this.origin = i;
        this.fragment = bibleFragment;
        this.previousChapter = previousChapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 calls into BibleFragment$initObservers$23 and code 1 calls
        // initObservers$lambda$33. Any other value calls updateCurrentVerse$lambda$14.
        switch (this.origin) {
            case 0:
                BibleFragment$initObservers$23.initLiveData$lambda$8$lambda$7$lambda$6$lambda$5(this.fragment, this.previousChapter);
                break;
            case 1:
                BibleFragment.initObservers$lambda$33(this.fragment, this.previousChapter);
                break;
            default:
                BibleFragment.updateCurrentVerse$lambda$14(this.fragment, this.previousChapter);
                break;
        }
    }
}
