/*
 * Routes view clicks from the Bible screen to one of the BibleFragment static handlers, picked by
 * an integer code fixed at construction. Each instance pairs that code with the fragment, which is
 * passed as the handler's first argument, so one listener class serves every clickable view the
 * fragment wires up. The clicked view is forwarded unchanged to the handler.
 */
package org.aldenex.bibliafiel_comentada.screen.bible;

import android.view.View;

public final class BibleClickHandler implements View.OnClickListener {
    /** Selects which fragment handler this listener forwards to. */
    public final int origin;
    /**
     * Passed as the first argument to whichever handler runs, and held as a strong reference for
     * the listener's whole lifetime, so a listener kept alive also keeps this fragment reachable.
     */
    public final BibleFragment fragment;


    /**
     * Both fields are final, so the handler a listener targets never changes after construction.
     */
    public BibleClickHandler(BibleFragment bibleFragment, int i) {
        this.origin = i;
        this.fragment = bibleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 13 each map to one named handler. Every other value, for example 14 or -1,
        // falls through to default and calls handleViewClick.
        switch (this.origin) {
            case 0:
                BibleFragment.setupBibleViewPager$lambda$12(this.fragment, view);
                break;
            case 1:
                BibleFragment.initObservers$lambda$32$lambda$4(this.fragment, view);
                break;
            case 2:
                BibleFragment.initObservers$lambda$32$lambda$5(this.fragment, view);
                break;
            case 3:
                BibleFragment.initObservers$lambda$32$lambda$6(this.fragment, view);
                break;
            case 4:
                BibleFragment.initLiveData$lambda$1$lambda$0(this.fragment, view);
                break;
            case 5:
                BibleFragment.initObservers$lambda$32$lambda$11$lambda$10(this.fragment, view);
                break;
            case 6:
                BibleFragment.initObservers$lambda$32$lambda$11$lambda$9(this.fragment, view);
                break;
            case 7:
                BibleFragment.onViewCreated$lambda$2(this.fragment, view);
                break;
            case 8:
                BibleFragment.initLiveData$lambda$1$lambda$7(this.fragment, view);
                break;
            case 9:
                BibleFragment.onViewCreated$lambda$3(this.fragment, view);
                break;
            case 10:
                BibleFragment.initObservers$lambda$32$lambda$11$lambda$13(this.fragment, view);
                break;
            case 11:
                BibleFragment.initLiveData$lambda$1$lambda$35(this.fragment, view);
                break;
            case 12:
                BibleFragment.initLiveData$lambda$1$lambda$36(this.fragment, view);
                break;
            case 13:
                BibleFragment.initObservers$lambda$32$lambda$5$lambda$3(this.fragment, view);
                break;
            default:
                BibleFragment.handleViewClick(this.fragment, view);
                break;
        }
    }
}
