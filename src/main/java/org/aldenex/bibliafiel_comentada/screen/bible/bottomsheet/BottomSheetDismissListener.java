/*
 * Dismiss listener shared by several bottom sheets, including sheets in the home screen package
 * and the BottomSheetAlert widget. An integer code picks which sheet's dismiss handler receives
 * the stored Function0 and the dismissed dialog.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.bottomsheet;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import org.aldenex.bibliafiel_comentada.screen.home.bottomsheet.GetSubscriptionBottomSheet;
import org.aldenex.bibliafiel_comentada.screen.home.bottomsheet.LoginOrRegisterBottomSheet;
import org.aldenex.bibliafiel_comentada.util.widget.BottomSheetAlert;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    /** Selects which bottom sheet handler this listener forwards to. */
    public final int origin;
    /**
     * Passed to the handler rather than run here, so whether and when it executes on dismiss is
     * decided by that handler.
     */
    public final Function0 callback;


    public BottomSheetDismissListener(Function0 function0, int i) {
        this.origin = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Codes 0 to 4 each reach one sheet class. Anything else, such as 5, goes to
        // BottomSheetAlert.show$lambda$1.
        switch (this.origin) {
            case 0:
                AppliedGiftCodeBottomSheet.show$lambda$1(this.callback, dialogInterface);
                break;
            case 1:
                // The only target whose handler is named onSheetDismissed rather than a show
                // lambda.
                AppliedVoucherBottomSheet.onSheetDismissed(this.callback, dialogInterface);
                break;
            case 2:
                ApplySubscriptionBottomSheet.show$lambda$2(this.callback, dialogInterface);
                break;
            case 3:
                GetSubscriptionBottomSheet.show$lambda$5(this.callback, dialogInterface);
                break;
            case 4:
                LoginOrRegisterBottomSheet.show$lambda$2(this.callback, dialogInterface);
                break;
            default:
                BottomSheetAlert.show$lambda$1(this.callback, dialogInterface);
                break;
        }
    }
}
