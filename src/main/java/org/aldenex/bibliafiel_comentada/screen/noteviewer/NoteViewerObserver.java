/*
 * Forwards each LiveData value to a message or error handler on one of twelve fragment types, all
 * through a single Observer class. The fragment that registers it passes itself and an index.
 * onChanged switches on that index, casts the stored fragment to the matching concrete type and
 * calls that type's static handler with the fragment and the raw value. Fragment and index must
 * agree, because the cast is only checked when a value arrives, not when the observer is built.
 */
package org.aldenex.bibliafiel_comentada.screen.noteviewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import org.aldenex.bibliafiel_comentada.screen.profile.ProfileFragment;
import org.aldenex.bibliafiel_comentada.screen.search.bible.SearchBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.search.comment.SearchCommentFragment;
import org.aldenex.bibliafiel_comentada.screen.search.filter.SearchFilterFragment;
import org.aldenex.bibliafiel_comentada.screen.security.SecurityFragment;
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionFragment;
import org.aldenex.bibliafiel_comentada.screen.splash.SplashFragment;
import org.aldenex.bibliafiel_comentada.screen.summary.SummaryFragment;
import org.aldenex.bibliafiel_comentada.screen.summary.book.SummaryBookFragment;
import org.aldenex.bibliafiel_comentada.screen.summary.chapter.SummaryChapterFragment;
import org.aldenex.bibliafiel_comentada.screen.summary.verse.SummaryVerseFragment;

// Observador compartilhado: caseIndex escolhe o fragmento e o handler chamado.
public final class NoteViewerObserver implements Observer {
    /**
     * Set once per instance; values 0 to 10 select one handler each, and every other value selects
     * the SummaryVerseFragment handler.
     */
    public final int caseIndex;
    /**
     * Typed as the base Fragment so any of the twelve fragments fits; the observer keeps a strong
     * reference to it while it stays registered.
     */
    public final Fragment fragment;

    public NoteViewerObserver(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                // Example: an observer built with index 0 around a ProfileFragment throws
                // ClassCastException here on its first value, not at construction.
                NoteViewerFragment.observeMessage((NoteViewerFragment) fragment, o);
                break;
            case 1:
                ProfileFragment.dispatchMessage((ProfileFragment) fragment, o);
                break;
            case 2:
                SearchBibleFragment.forwardError((SearchBibleFragment) fragment, o);
                break;
            case 3:
                SearchCommentFragment.showErrorMessage((SearchCommentFragment) fragment, o);
                break;
            case 4:
                SearchFilterFragment.forwardInitObserver0((SearchFilterFragment) fragment, o);
                break;
            case 5:
                SecurityFragment.dispatchMessageObserved((SecurityFragment) fragment, o);
                break;
            case 6:
                SelectionOptionFragment.showMessage((SelectionOptionFragment) fragment, o);
                break;
            case 7:
                SplashFragment.showMessageText((SplashFragment) fragment, o);
                break;
            case 8:
                SummaryFragment.onMessageReceived((SummaryFragment) fragment, o);
                break;
            case 9:
                SummaryBookFragment.onMessageChanged((SummaryBookFragment) fragment, o);
                break;
            case 10:
                SummaryChapterFragment.forwardMessage((SummaryChapterFragment) fragment, o);
                break;
            // Reached for index 11 and for any out-of-range index, so a wrong index lands here
            // instead of being ignored.
            default:
                SummaryVerseFragment.showMessageObserver((SummaryVerseFragment) fragment, o);
                break;
        }
    }
}
