/*
 * Handles the two buttons of a delete confirmation dialog. It passes the stored click listener,
 * the AlertDialog and the clicked view to one of two AlertDialogDelete helpers. Kind 0 selects the
 * positive-button helper; any other value selects the negative-button one.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogDeleteClickListener implements View.OnClickListener {
    // Selects which dialog button callback the click is forwarded to.
    public final int kind;
    public final AlertDialog dialog;
    public final View.OnClickListener listener;

    /**
     * Arguments arrive as listener, dialog, kind, unlike the field order.
     */
    public AlertDialogDeleteClickListener(View.OnClickListener onClickListener, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.listener = onClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlertDialogDelete.setupPositiveButton$lambda$0(this.listener, this.dialog, view);
                return;
            default:
                AlertDialogDelete.setupNegativeButton$lambda$2$lambda$1(this.listener, this.dialog, view);
                return;
        }
    }
}
