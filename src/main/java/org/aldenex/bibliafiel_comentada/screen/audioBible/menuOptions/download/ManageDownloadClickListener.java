/*
 * Forwards a click, together with the owning ManageDownloadFragment and the clicked view, to one
 * of two setupClickListeners handlers picked by the kind fixed at construction.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download;

import android.view.View;

public final class ManageDownloadClickListener implements View.OnClickListener {
    public final ManageDownloadFragment fragment;
    public final int kind;

    public ManageDownloadClickListener(ManageDownloadFragment manageDownloadFragment, int i) {
        this.kind = i;
        this.fragment = manageDownloadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ManageDownloadFragment.setupClickListeners$lambda$13(this.fragment, view);
                return;
            // Any kind other than 0 selects this handler, so an unexpected value never throws.
            default:
                ManageDownloadFragment.setupClickListeners$lambda$14(this.fragment, view);
                return;
        }
    }
}
