/*
 * Shares one click listener between two dialogs. Selector 0 casts owner to PlayerSpeedDialog and
 * calls dismissOnClick, and any other value casts it to VolumeDialog and calls handleClick, both
 * with the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PlayerControlClickListener implements View.OnClickListener {

    public final Fragment owner;
    public final int selector;

    public PlayerControlClickListener(Fragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                PlayerSpeedDialog.dismissOnClick((PlayerSpeedDialog) owner, v);
                break;
            default:
                VolumeDialog.handleClick((VolumeDialog) owner, v);
                break;
        }
    }
}
