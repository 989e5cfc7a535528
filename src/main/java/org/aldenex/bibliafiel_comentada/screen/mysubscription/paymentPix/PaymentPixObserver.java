/*
 * Forwards observed values, with the stored Function1, to PaymentPixFragment, choosing between two
 * dispatch methods by a fixed index.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class PaymentPixObserver implements Observer {

    public final int mIndex;
    public final Function1 mCallback;

    public PaymentPixObserver(int index, Function1 callback) {
        mIndex = index;
        mCallback = callback;
    }

    @Override
    public void onChanged(Object anything) {
        // Index 0 sends the value to dispatchPairChange. All other indexes send it to
        // dispatchLoadingChange, so no index is ever rejected.
        switch (mIndex) {
            case 0:
                PaymentPixFragment.dispatchPairChange(mCallback, anything);
                break;

            default:
                PaymentPixFragment.dispatchLoadingChange(mCallback, anything);
        }
    }
}
