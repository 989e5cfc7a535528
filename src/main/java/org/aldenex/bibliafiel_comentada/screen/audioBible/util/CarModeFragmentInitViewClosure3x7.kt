/*
 * Seeks the car-mode fragment's media player to the seek bar's progress, reacting only to user
 * drags; touch start and stop do nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import android.widget.SeekBar

class CarModeFragmentInitViewClosure3x7(private val fragment: CarModeFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set from code rather than by touch is ignored.
        if (fromUser) {
            fragment.requireActivity().supportFragmentManager
                .beginTransaction()
                .remove(VolumeDialog())
                .commit()

            // MediaPlayer.seekTo takes milliseconds, so progress is read as a playback position in
            // milliseconds.
            fragment.audioService
                .audioPlayer
                .mediaPlayer
                .seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekbar: SeekBar?) { }

    override fun onStopTrackingTouch(seekbar: SeekBar?) { }

}
