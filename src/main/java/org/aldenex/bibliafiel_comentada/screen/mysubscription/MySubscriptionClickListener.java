/*
 * Routes clicks on the subscription screen to nine handlers through one listener type, keyed by an
 * index set when the listener is created. Index 0 is served by the
 * MySubscriptionFragment$initObservers$4 class, and the other indexes by static methods on
 * MySubscriptionFragment. Each handler receives the stored fragment and the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription;

import android.view.View;

public final class MySubscriptionClickListener implements View.OnClickListener {

    public final int mIndex;
    public final MySubscriptionFragment mFragment;

    public MySubscriptionClickListener(MySubscriptionFragment fragment, int index) {
        mIndex = index;
        mFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // For indexes 1 to 7, index n runs the handler named for position n+1; for example, 3 runs
        // onFourthActionClick. Any value from 8 upward, or below 0, runs onNinthActionClick.
        switch (mIndex) {
            case 0:
                MySubscriptionFragment$initObservers$4.onGoToSubscriptionClicked(mFragment, view);
                break;

            case 1:
                MySubscriptionFragment.onSecondActionClick(mFragment, view);
                break;

            case 2:
                MySubscriptionFragment.onThirdActionClick(mFragment, view);
                break;

            case 3:
                MySubscriptionFragment.onFourthActionClick(mFragment, view);
                break;

            case 4:
                MySubscriptionFragment.onFifthActionClick(mFragment, view);
                break;

            case 5:
                MySubscriptionFragment.onSixthActionClick(mFragment, view);
                break;

            case 6:
                MySubscriptionFragment.onSeventhActionClick(mFragment, view);
                break;

            case 7:
                MySubscriptionFragment.onEighthActionClick(mFragment, view);
                break;

            default:
                MySubscriptionFragment.onNinthActionClick(mFragment, view);
        }
    }
}
