package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.widget.SeekBar

//ouvinte para barras de progresso em tempo real do player
class AudioBibleFragmentSetupObserversPlayerClosure7x6(private val fragment: AudioBibleFragment): SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // set media player position according to the position of the seek bar
            fragment.audioService.audioPlayer.mediaPlayer.seekTo(progress)
        }
    }
    override fun onStartTrackingTouch(seekbar: SeekBar?) {
        // not implemented here
    }

    override fun onStopTrackingTouch(seekbar: SeekBar?) {
        // not implemented here
    }
}
