/*
 * Runs when a chosen timer ends. It shows a long toast with the selected time and pauses the audio
 * player. It then clears the stored timer selection, cancels the fragment's timer and sets it to
 * null.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.widget.Toast
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer.TimerSelected

internal class AudioBibleFragmentOnFragmentResultClosure3x1(
    private val fragment: AudioBibleFragment,
    private val selected: TimerSelected
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.timer_finish, selected.time),
            Toast.LENGTH_LONG
        ).show()
        fragment.audioService.audioPlayer.pause()
        fragment.viewModel.setupTimerSelected(null)
        fragment.timer?.cancel()
        fragment.timer = null
    }
}
