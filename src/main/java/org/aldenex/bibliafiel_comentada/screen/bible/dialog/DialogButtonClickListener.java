/*
 * Shared button click listener for the app's dialogs. Each instance holds an AlertDialog, a
 * Function0 action and an integer code, and on click it passes all three plus the view to one of
 * eighteen handlers in DialogTwoButtonsKt, CustomDialogMessageKt or DialogMessageKt. The dialog
 * and action are stored but not used here, so closing the dialog and running the action are left
 * to each handler. A second constructor fixes the code to the session started message.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import org.aldenex.bibliafiel_comentada.util.dialogs.CustomDialogMessageKt;
import org.aldenex.bibliafiel_comentada.util.dialogs.DialogMessageKt;

public final class DialogButtonClickListener implements View.OnClickListener {
    /** Selects which dialog handler this listener forwards to. */
    public final int origin;
    public final AlertDialog dialog;
    public final Function0 action;


    /**
     * General constructor: a code from 0 to 16 picks a listed handler, and any other value picks
     * showTryAudioBibleMessage$lambda$68$lambda$67.
     */
    public DialogButtonClickListener(AlertDialog alertDialog, Function0 function0, int i) {
        this.origin = i;
        this.dialog = alertDialog;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 go to DialogTwoButtonsKt, codes 2 to 4 go to CustomDialogMessageKt, and
        // all other codes go to DialogMessageKt.
        switch (this.origin) {
            case 0:
                DialogTwoButtonsKt.setOnOutlineButtonClick$lambda$3$lambda$2(this.dialog, this.action, view);
                break;
            case 1:
                DialogTwoButtonsKt.setOnTwoButtonsDialogClick$lambda$1$lambda$0(this.dialog, this.action, view);
                break;
            case 2:
                CustomDialogMessageKt.showAccentMessage$lambda$3(this.dialog, this.action, view);
                break;
            case 3:
                CustomDialogMessageKt.showOutlineMessage$lambda$6$lambda$5(this.dialog, this.action, view);
                break;
            case 4:
                CustomDialogMessageKt.showOutlineMessage$lambda$9$lambda$8(this.dialog, this.action, view);
                break;
            case 5:
                DialogMessageKt.showSuccessMessage$lambda$1$lambda$0(this.dialog, this.action, view);
                break;
            case 6:
                DialogMessageKt.showTryAudioListenBibleMessage$lambda$10$lambda$9(this.dialog, this.action, view);
                break;
            // Codes 9 to 12 each reach a distinct handler of showTwoButtonsCongratulationMessage.
            case 7:
                DialogMessageKt.showTwoButtonsOutlineMessage$lambda$16$lambda$15(this.dialog, this.action, view);
                break;
            case 8:
                DialogMessageKt.showTwoButtonsNormalMessage$lambda$23$lambda$22(this.dialog, this.action, view);
                break;
            case 9:
                DialogMessageKt.showTwoButtonsCongratulationMessage$lambda$30$lambda$29(this.dialog, this.action, view);
                break;
            case 10:
                DialogMessageKt.showTwoButtonsCongratulationMessage$lambda$32$lambda$31(this.dialog, this.action, view);
                break;
            case 11:
                DialogMessageKt.showTwoButtonsCongratulationMessage$lambda$37$lambda$36(this.dialog, this.action, view);
                break;
            case 12:
                DialogMessageKt.showTwoButtonsCongratulationMessage$lambda$39$lambda$38(this.dialog, this.action, view);
                break;
            case 13:
                DialogMessageKt.showTwoButtonsLargeOutlineMessage$lambda$42$lambda$41(this.dialog, this.action, view);
                break;
            case 14:
                DialogMessageKt.showTwoButtonsLargeNormalMessage$lambda$49$lambda$48(this.dialog, this.action, view);
                break;
            case 15:
                // Reached by every instance built with the two-argument constructor.
                DialogMessageKt.showSessionStartedMessage$lambda$52$lambda$51(this.dialog, this.action, view);
                break;
            // Code 16 and the default branch both belong to showTryAudioBibleMessage, so an
            // out-of-range code still lands in that dialog's handler instead of being rejected.
            case 16:
                DialogMessageKt.showTryAudioBibleMessage$lambda$66$lambda$65(this.dialog, this.action, view);
                break;
            default:
                DialogMessageKt.showTryAudioBibleMessage$lambda$68$lambda$67(this.dialog, this.action, view);
                break;
        }
    }

    /**
     * Takes the action before the dialog and has no code parameter. Origin is fixed at 15, so
     * clicks always go to showSessionStartedMessage$lambda$52$lambda$51.
     */
    public DialogButtonClickListener(Function0 function0, AlertDialog alertDialog) {
        this.origin = 15;
        this.action = function0;
        this.dialog = alertDialog;
    }
}
