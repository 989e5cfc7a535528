/*
 * Sends clicks on the Bible control screen's views to one of three BibleControlFragment handlers,
 * passing the fragment and the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control;

import android.view.View;

public final class BibleControlClickListener implements View.OnClickListener {
    /** Selects which fragment handler this listener forwards to. */
    public final int origin;
    public final BibleControlFragment fragment;


    public BibleControlClickListener(BibleControlFragment bibleControlFragment, int i) {
        this.origin = i;
        this.fragment = bibleControlFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 reach the two handlers nested under initViews$lambda$2. Every other code,
        // for example 2 or 7, reaches initViews$lambda$3.
        switch (this.origin) {
            case 0:
                BibleControlFragment.initViews$lambda$2$lambda$0(this.fragment, view);
                break;
            case 1:
                BibleControlFragment.initViews$lambda$2$lambda$1(this.fragment, view);
                break;
            default:
                BibleControlFragment.initViews$lambda$3(this.fragment, view);
                break;
        }
    }
}
