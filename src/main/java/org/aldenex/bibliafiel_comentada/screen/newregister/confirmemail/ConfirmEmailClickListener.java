/*
 * Maps a click to ConfirmEmailFragment's send or back handler using the index fixed when the
 * listener was made, passing the fragment and the view.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail;

import android.view.View;

public final class ConfirmEmailClickListener implements View.OnClickListener {

    public final int mIndex;
    public final ConfirmEmailFragment mFragment;

    public ConfirmEmailClickListener(ConfirmEmailFragment fragment, int index) {
        mIndex = index;
        mFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Index 0 calls onSendClick; any other value calls onBackClick.
        switch (mIndex) {
            case 0:
                ConfirmEmailFragment.onSendClick(mFragment, view);
                break;

            default:
                ConfirmEmailFragment.onBackClick(mFragment, view);
        }
    }
}
