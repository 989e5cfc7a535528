/*
 * Passes each observed LiveData value, together with a stored Function1, to one of six static
 * MySubscriptionFragment dispatch methods chosen by a constructor index. Unlike the screen's click
 * listener, it holds only the callback and no fragment reference.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MySubscriptionObserver implements Observer {

    public final int mIndex;
    public final Function1 mCallback;

    public MySubscriptionObserver(int index, Function1 callback) {
        mIndex = index;
        mCallback = callback;
    }

    @Override
    public void onChanged(Object anything) {
        // Index n from 0 to 4 picks the dispatch method named for position n+1; for example, 2
        // runs dispatchThirdChange. Index 5 and every other value run dispatchSixthChange.
        switch (mIndex) {
            case 0:
                MySubscriptionFragment.dispatchFirstChange(mCallback, anything);
                break;

            case 1:
                MySubscriptionFragment.dispatchSecondChange(mCallback, anything);
                break;

            case 2:
                MySubscriptionFragment.dispatchThirdChange(mCallback, anything);
                break;

            case 3:
                MySubscriptionFragment.dispatchFourthChange(mCallback, anything);
                break;

            case 4:
                MySubscriptionFragment.dispatchFifthChange(mCallback, anything);
                break;

            default:
                MySubscriptionFragment.dispatchSixthChange(mCallback, anything);
        }
    }
}
