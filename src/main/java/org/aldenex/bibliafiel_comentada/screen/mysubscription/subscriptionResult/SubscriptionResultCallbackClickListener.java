/*
 * Runs one of two SubscriptionResultFragment copy actions when clicked, passing the view and the
 * stored Function0. The index set at construction decides which action runs.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SubscriptionResultCallbackClickListener implements View.OnClickListener {

    public final int mIndex;
    public final Function0 mCallback;

    public SubscriptionResultCallbackClickListener(Function0 callback, int index) {
        mIndex = index;
        mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        // Index 0 selects runCopyActionForButton. Every other value, including negatives, selects
        // runCopyActionForIcon.
        switch (mIndex) {
            case 0:
                SubscriptionResultFragment.runCopyActionForButton(view, mCallback);
                break;

            default:
                SubscriptionResultFragment.runCopyActionForIcon(view, mCallback);
        }
    }
}
