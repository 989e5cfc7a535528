/*
 * Shows an overlay whose seek bar controls the device's music-stream volume, and tapping its outer
 * layout removes the overlay. The bar's range and starting position are read from AudioManager
 * when the view is created, and only the user's drags write the volume back.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import org.aldenex.bibliafiel_comentada.databinding.DialogPlayerVolumeBinding

/**
 * Volume do tocador da Bíblia em áudio, aberto sobre a tela como o [PlayerSpeedDialog]:
 * a barra muda o volume de música do aparelho; um toque fora dela fecha o diálogo.
 */
class VolumeDialog : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPlayerVolumeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogPlayerVolumeBinding.bind(view)
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        binding.clDialogVolume.setOnClickListener {
            // The removal goes through the activity's supportFragmentManager, so it only works if
            // this fragment was added there.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }

        with(binding.sbVolume) {
            // The bar uses the stream's own steps, so each position is one volume step: if the
            // maximum is 15, the bar runs from 0 to 15.
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Skips changes made in code, such as the initial position set above. Flag 0
                    // changes the volume without showing the system's volume panel.
                    if (fromUser) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
            })
        }
    }
}
