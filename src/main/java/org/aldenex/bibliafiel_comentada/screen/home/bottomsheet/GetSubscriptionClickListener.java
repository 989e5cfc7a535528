/*
 * Sends a click on the subscription bottom sheet to one of two static GetSubscriptionBottomSheet
 * handlers. It passes on the callback and sheet captured at construction.
 */
package org.aldenex.bibliafiel_comentada.screen.home.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class GetSubscriptionClickListener implements View.OnClickListener {

    public final int mIndex;
    public final Function0 mCallback;
    public final GetSubscriptionBottomSheet mSheet;

    public GetSubscriptionClickListener(Function0 callback, GetSubscriptionBottomSheet bottomSheet, int index) {
        mIndex = index;
        mCallback = callback;
        mSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        // Index 0 goes to handlePrimaryClick. Every other value, not only 1, goes to
        // handleOutlineClick, so no index is ever rejected.
        switch (mIndex) {
            case 0:
                GetSubscriptionBottomSheet.handlePrimaryClick(mCallback, mSheet, view);
                break;

            default:
                GetSubscriptionBottomSheet.handleOutlineClick(mCallback, mSheet, view);
        }
    }
}
