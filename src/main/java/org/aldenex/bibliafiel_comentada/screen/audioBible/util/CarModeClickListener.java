/*
 * Dispatches clicks from the car-mode screen by selector. Values 0 to 5 go to static helpers on
 * CarModeFragment$initView$3, 6 and 7 go to CarModeFragment's own handlers, and everything else
 * goes to onFavoriteClicked. Each handler receives the owner fragment and the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util;

import android.view.View;

public final class CarModeClickListener implements View.OnClickListener {

    public final CarModeFragment owner;
    public final int selector;

    public CarModeClickListener(CarModeFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                // Each selector picks exactly one handler. A button built with selector 3 calls
                // togglePlayback, not togglePlaybackClick, even though both names mention
                // playback.
                CarModeFragment$initView$3.togglePlaybackClick(owner, v);
                break;
            case 1:
                CarModeFragment$initView$3.skipToNext(owner, v);
                break;
            case 2:
                CarModeFragment$initView$3.skipToPreviousTrack(owner, v);
                break;
            case 3:
                CarModeFragment$initView$3.togglePlayback(owner, v);
                break;
            case 4:
                CarModeFragment$initView$3.skipToNextTrack(owner, v);
                break;
            case 5:
                CarModeFragment$initView$3.skipToPrevious(owner, v);
                break;
            case 6:
                CarModeFragment.onCloseClicked(owner, v);
                break;
            case 7:
                CarModeFragment.onVolumeClicked(owner, v);
                break;
            // Catches selector 8 and every out-of-range value, negatives included.
            default:
                CarModeFragment.onFavoriteClicked(owner, v);
                break;
        }
    }
}
