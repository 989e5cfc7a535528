/*
 * Turns each player status into updates of the car-mode controls, reading everything through the
 * owner's mBinding, audioService and handler. WAITING and NOT_READY show a spinner and reset the
 * seek bar and time labels. READY and PLAYING show the play/pause button, fill in position and
 * duration, and attach new click and seek listeners each time such a status arrives, replacing
 * earlier ones. PLAYING also starts a background thread that posts the position every second for
 * as long as the player state stays PLAYING. ERROR calls prepare(), and a null or any other status
 * changes nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import android.os.Message
import android.view.View
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.service.audiobible.PlayerStatus

/**
 * Implements (PlayerStatus?) -> Unit, so an instance can be passed wherever a status callback of
 * that type is expected; it keeps the owning fragment to reach its views, service and handler.
 */
class CarModeFragmentInitViewClosure3(private val owner: CarModeFragment) : (PlayerStatus?) -> Unit {

    override fun invoke(status: PlayerStatus?) {
        // A null status is matched by the else branch and leaves the views untouched.
        when (status) {
            PlayerStatus.WAITING,
            PlayerStatus.NOT_READY -> {
                // While no track is ready, the progress bar replaces the button so it cannot be
                // tapped, and the bar and both labels go back to zero.
                owner.mBinding.ivPlayPauseCarMode.setVisibility(View.GONE)
                owner.mBinding.pbPlayPauseCarMode.setVisibility(View.VISIBLE)

                owner.mBinding.sbDurationCarMode.progress = 0
                owner.mBinding.tvStartDurationCarMode.setText("0:00")
                owner.mBinding.tvEndDurationCarMode.setText("0:00")
            }

            PlayerStatus.READY -> {
                owner.mBinding.ivPlayPauseCarMode.setVisibility(View.VISIBLE)
                owner.mBinding.pbPlayPauseCarMode.setVisibility(View.GONE)
                // The icon follows the player's own isPlaying flag rather than the status: play
                // when idle, pause when playing.
                if (!owner.audioService.audioPlayer.mediaPlayer.isPlaying) {
                    owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_play)
                } else {
                    owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_pause)
                }
                // Treats the position as milliseconds. For example, 125000 gives 125 s, which is 2
                // minutes and 5 seconds, so the label reads "02:05". Minutes are not capped at 60,
                // so 3725000 gives "62:05".
                val minutes: Int =
                    owner.audioService.audioPlayer.mediaPlayer.currentPosition / 1000 / 60
                val seconds: Int =
                    owner.audioService.audioPlayer.mediaPlayer.currentPosition / 1000 % 60
                val durationString = String.format("%02d:%02d", minutes, seconds)
                owner.mBinding.tvStartDurationCarMode.setText(durationString)
                // The max is set before the progress because SeekBar clamps progress to its
                // current max, so a position beyond an old, smaller max would be cut short.
                owner.mBinding.sbDurationCarMode.max = owner.audioService.audioPlayer.duration()
                owner.mBinding.sbDurationCarMode.progress =
                    owner.audioService.audioPlayer.mediaPlayer.currentPosition
                owner.mBinding.tvEndDurationCarMode.setText(formatDuration(owner.audioService.audioPlayer.duration()))
                // Checks isPlaying before the call and shows the icon for the coming state, then
                // toggles. Afterwards it sends the new position in what to the owner's handler;
                // the ?. skips sending when handler is null.
                owner.mBinding.ivPlayPauseCarMode.setOnClickListener() {
                    if (!owner.audioService.audioPlayer.mediaPlayer.isPlaying) {
                        owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_pause)
                        owner.audioService.audioPlayer.play()
                    } else {
                        owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_play)
                        owner.audioService.audioPlayer.pause()
                    }
                    val msg = Message()
                    msg.what = owner.audioService.audioPlayer.mediaPlayer.currentPosition
                    owner.handler?.sendMessage(msg)
                }
                owner.mBinding.sbDurationCarMode.setOnSeekBarChangeListener(CarModeFragmentInitViewClosure3x2(owner))
                // Next and previous send the position read just after switching track, so the
                // handler receives the position of the new track.
                owner.mBinding.ivNextCarMode.setOnClickListener() {
                    owner.audioService.audioPlayer.next()
                    val msg = Message()
                    msg.what = owner.audioService.audioPlayer.mediaPlayer.currentPosition
                    owner.handler?.sendMessage(msg)
                }
                owner.mBinding.ivPreviousCarMode.setOnClickListener() {
                    owner.audioService.audioPlayer.previous()
                    val msg = Message()
                    msg.what = owner.audioService.audioPlayer.mediaPlayer.currentPosition
                    owner.handler?.sendMessage(msg)
                }
            }

            // Repeats the READY layout and listener setup; in addition, the block below keeps the
            // position flowing while playback lasts.
            PlayerStatus.PLAYING -> {
                owner.mBinding.ivPlayPauseCarMode.setVisibility(View.VISIBLE)
                owner.mBinding.pbPlayPauseCarMode.setVisibility(View.GONE)
                if (!owner.audioService.audioPlayer.mediaPlayer.isPlaying) {
                    owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_play)
                } else {
                    owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_pause)
                }
                val mintues: Int =
                    owner.audioService.audioPlayer.mediaPlayer.currentPosition / 1000 / 60
                val seconds: Int =
                    owner.audioService.audioPlayer.mediaPlayer.currentPosition / 1000 % 60
                val durationString = String.format("%02d:%02d", mintues, seconds)
                owner.mBinding.tvStartDurationCarMode.setText(durationString)
                owner.mBinding.sbDurationCarMode.max = owner.audioService.audioPlayer.duration()
                owner.mBinding.sbDurationCarMode.progress =
                    owner.audioService.audioPlayer.mediaPlayer.currentPosition
                owner.mBinding.tvEndDurationCarMode.setText(formatDuration(owner.audioService.audioPlayer.duration()))
                owner.mBinding.ivPlayPauseCarMode.setOnClickListener() {
                    if (!owner.audioService.audioPlayer.mediaPlayer.isPlaying) {
                        owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_pause)
                        owner.audioService.audioPlayer.play()
                    } else {
                        owner.mBinding.ivPlayPauseCarMode.setImageResource(R.drawable.ic_play)
                        owner.audioService.audioPlayer.pause()
                    }
                    val msg = Message()
                    msg.what = owner.audioService.audioPlayer.mediaPlayer.currentPosition
                    owner.handler?.sendMessage(msg)
                }
                owner.mBinding.sbDurationCarMode.setOnSeekBarChangeListener(CarModeFragmentInitViewClosure3x6(owner))
                owner.mBinding.sbDurationCarMode.setOnSeekBarChangeListener(CarModeFragmentInitViewClosure3x7(owner))

                // Posts the current position once a second while playback lasts
                Thread {
                    // The state is read again on every pass, so the thread ends within about a
                    // second after playback leaves PLAYING; each PLAYING status starts another
                    // thread.
                    while (owner.audioService.audioPlayer.state.value == PlayerStatus.PLAYING) {
                        try {
                            val msg = Message()
                            msg.what = owner.audioService.audioPlayer.mediaPlayer.currentPosition
                            owner.handler?.sendMessage(msg)
                            Thread.sleep(1000)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()

                owner.mBinding.ivNextCarMode.setOnClickListener() {
                    owner.audioService.audioPlayer.next()
                    val msg = Message()
                    msg.what = owner.audioService.audioPlayer.mediaPlayer.currentPosition
                    owner.handler?.sendMessage(msg)
                }
                owner.mBinding.ivPreviousCarMode.setOnClickListener() {
                    owner.audioService.audioPlayer.previous()
                    val msg = Message()
                    msg.what = owner.audioService.audioPlayer.mediaPlayer.currentPosition
                    owner.handler?.sendMessage(msg)
                }
            }

            PlayerStatus.ERROR -> {
                // Only prepare() is called here; no view is changed for ERROR.
                owner.audioService.audioPlayer.prepare()
            }

            else -> {}
        }
    }
}
