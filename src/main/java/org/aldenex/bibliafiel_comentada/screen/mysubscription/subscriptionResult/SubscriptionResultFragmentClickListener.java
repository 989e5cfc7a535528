/*
 * Sends clicks on the subscription result screen to one of two static SubscriptionResultFragment
 * methods, giving each the stored fragment and the view.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult;

import android.view.View;

public final class SubscriptionResultFragmentClickListener implements View.OnClickListener {

    public final int mIndex;
    public final SubscriptionResultFragment mFragment;

    public SubscriptionResultFragmentClickListener(SubscriptionResultFragment fragment, int index) {
        mIndex = index;
        mFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only index 0 reaches onActionClick. Index 1, or any other value, calls
        // navigateToPixPayment.
        switch (mIndex) {
            case 0:
                SubscriptionResultFragment.onActionClick(mFragment, view);
                break;

            default:
                SubscriptionResultFragment.navigateToPixPayment(mFragment, view);
        }
    }
}
