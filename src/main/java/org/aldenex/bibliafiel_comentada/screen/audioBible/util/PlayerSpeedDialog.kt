/*
 * Fragment that lets the user pick the audio playback speed. Through Koin it shares
 * AudioBibleViewModel with its activity. Each SeekBar position is an index into speeds, and a
 * change sends that speed to setSpeed. Observing viewModel.speed moves the bar to the matching
 * position, so the bar and the model stay in step. Tapping the outer layout removes the fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel

class PlayerSpeedDialog : Fragment() {
    private val viewModel by sharedViewModel<AudioBibleViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_player_speed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ConstraintLayout>(R.id.cl_dialog_speed).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }

        val sbPlayerSpeed = view.findViewById<SeekBar>(R.id.sb_speed)

        val speeds = arrayOf(1f, 1.5f, 2f)

        // The reset runs only on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sbPlayerSpeed?.let { AudioBibleUtils.resetSeekBarMin(it) }
        }

        // With max 2, positions 0, 1 and 2 map to 1x, 1.5x and 2x.
        sbPlayerSpeed?.max = speeds.size - 1
        sbPlayerSpeed?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                sbPlayerSpeed.progress = progress

                val speed = speeds[progress]
                viewModel.setSpeed(speed)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // indexOf finds a position only when the speed equals an entry of speeds exactly.
        viewModel.speed.observe(viewLifecycleOwner) { speed ->
            sbPlayerSpeed?.progress = speeds.indexOf(speed)
        }
    }
}
