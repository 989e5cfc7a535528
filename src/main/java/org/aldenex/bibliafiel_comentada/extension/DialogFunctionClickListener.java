/*
 * Routes a dialog button click to one of four static handlers chosen by the integer kind fixed at
 * construction, passing on the stored callback, the dialog and the clicked button index.
 */
package org.aldenex.bibliafiel_comentada.extension;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogFunctionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Typed only as Function: onClick casts it to Function0 for kinds 0 to 2 and to Function1 for
     * any other kind, so a callback that doesn't match its kind throws ClassCastException on the
     * click, not at construction.
     */
    public final Function callback;

    public DialogFunctionClickListener(Function function, int i) {
        this.kind = i;
        this.callback = function;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                FragmentExtensionKt.invokeAlertPositiveClick((Function0) this.callback, dialogInterface, i);
                return;
            case 1:
                FragmentExtensionKt.invokeAlertPositiveClickAlt((Function0) this.callback, dialogInterface, i);
                return;
            case 2:
                FragmentExtensionKt.invokeSuccessAlertClick((Function0) this.callback, dialogInterface, i);
                return;
            default:
                CropImageActivity.g((Function1) this.callback, dialogInterface, i);
                return;
        }
    }
}
