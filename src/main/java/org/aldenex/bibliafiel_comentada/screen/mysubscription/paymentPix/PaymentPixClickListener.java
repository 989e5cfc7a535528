/*
 * Chooses between two PaymentPixFragment copy handlers by the index fixed at construction, handing
 * each the clicked view and the stored callback.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PaymentPixClickListener implements View.OnClickListener {

    public final int mIndex;
    public final Function0 mCallback;

    public PaymentPixClickListener(Function0 callback, int index) {
        mIndex = index;
        mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        // The view is passed first and the callback second. Index 0 means onCopyButtonClick;
        // anything else means onCopyIconClick.
        switch (mIndex) {
            case 0:
                PaymentPixFragment.onCopyButtonClick(view, mCallback);
                break;

            default:
                PaymentPixFragment.onCopyIconClick(view, mCallback);
        }
    }
}
