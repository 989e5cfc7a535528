/*
 * Dispatches a dialog button click to one of two static handlers selected by the kind given at
 * construction, passing the dialog and the clicked button index on unchanged.
 */
package org.aldenex.bibliafiel_comentada.extension;

import android.content.DialogInterface;

import org.aldenex.bibliafiel_comentada.helper.system.SystemHelperImpl;

public final class SystemDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SystemDialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SystemExtensionKt.onSystemDialogClick(dialogInterface, i);
                return;
            // Any kind other than 0, negatives included, lands here.
            default:
                SystemHelperImpl.onCancelClick(dialogInterface, i);
                return;
        }
    }
}
