/*
 * Forwards a click from the highlight menu to one of two setupClickListeners helpers on
 * HighlightMenuFragment, passing the fragment and the clicked view. Kind 0 selects
 * setupClickListeners$lambda$11; every other value selects setupClickListeners$lambda$12.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu;

import android.view.View;

public final class HighlightMenuClickListener implements View.OnClickListener {
    // Selects which menu action the click is forwarded to.
    public final int kind;
    public final HighlightMenuFragment fragment;

    /**
     * Fragment first, kind second.
     */
    public HighlightMenuClickListener(HighlightMenuFragment highlightMenuFragment, int i) {
        this.kind = i;
        this.fragment = highlightMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HighlightMenuFragment.setupClickListeners$lambda$11(this.fragment, view);
                return;
            default:
                HighlightMenuFragment.setupClickListeners$lambda$12(this.fragment, view);
                return;
        }
    }
}
