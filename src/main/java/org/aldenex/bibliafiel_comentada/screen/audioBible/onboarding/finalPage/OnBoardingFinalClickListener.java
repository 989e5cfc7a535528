/*
 * Routes a click to OnBoardingFinalFragment. Selector 0 calls onNextClick, and every other value,
 * negatives included, calls onBackClick. Both receive the stored owner and the clicked view, and
 * the listener keeps no other state.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding.finalPage;

import android.view.View;

public final class OnBoardingFinalClickListener implements View.OnClickListener {

    public final OnBoardingFinalFragment owner;
    public final int selector;

    public OnBoardingFinalClickListener(OnBoardingFinalFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                OnBoardingFinalFragment.onNextClick(owner, v);
                break;
            default:
                OnBoardingFinalFragment.onBackClick(owner, v);
                break;
        }
    }
}
