/*
 * Forwards a click on the selection bar to one of two setupUI helpers on SelectedBarFragment,
 * passing the fragment and the clicked view. Kind 0 selects setupUI$lambda$6, and any other value,
 * negative ones included, selects setupUI$lambda$7.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.selecterBar;

import android.view.View;

public final class SelectedBarClickListener implements View.OnClickListener {
    // Selects which bar action the click is forwarded to.
    public final int kind;
    public final SelectedBarFragment fragment;

    /**
     * Fragment first, kind second.
     */
    public SelectedBarClickListener(SelectedBarFragment selectedBarFragment, int i) {
        this.kind = i;
        this.fragment = selectedBarFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectedBarFragment.setupUI$lambda$6(this.fragment, view);
                return;
            default:
                SelectedBarFragment.setupUI$lambda$7(this.fragment, view);
                return;
        }
    }
}
