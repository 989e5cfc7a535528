/*
 * Reacts to each player status the fragment observes by reshaping the player controls: a spinner
 * while loading, a play or pause icon, the seek bar's limit and position, and the time labels. On
 * READY and PLAYING it rebinds the play/pause, next and previous buttons and the seek bar listener
 * to the handlers in the companion object. While PLAYING, a background thread sends the current
 * position to the fragment's handler every second until the player's state leaves PLAYING.
 * AudioBibleVisibility.nextAudio is shared state: FINISHED sets it so completion is handled once,
 * and WAITING, NOT_READY and READY clear it.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.os.Message
import android.view.View

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.audioBible.util.formatDuration
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioBibleVisibility
import org.aldenex.bibliafiel_comentada.service.audiobible.PlayerStatus

/**
 * Invoked with the latest status. A null status, or any status not listed, falls to the else
 * branch and changes nothing.
 */
class AudioBibleFragmentSetupObserversPlayerClosure7(
  private val fragment: AudioBibleFragment
) : (PlayerStatus?) -> Unit {
  override fun invoke(state: PlayerStatus?) {
    when (state) {
      PlayerStatus.WAITING,
      PlayerStatus.NOT_READY -> {
        // Cleared so that the next FINISHED status runs onCompletionAudio again.
        AudioBibleVisibility.nextAudio = false

        // Swaps the play icon for the progress spinner, then resets the bar and both time labels
        // to zero while no audio is ready.
        fragment.playerBinding.ivPlayPause.visibility = View.GONE
        fragment.playerBinding.pbPlayPause.visibility = View.VISIBLE
        fragment.playerBinding.sbDuration.progress = 0
        fragment.playerBinding.tvStartDuration.text = "0:00"
        fragment.playerBinding.tvEndDuration.text = "0:00"
      }
      PlayerStatus.READY -> {
        AudioBibleVisibility.nextAudio = false
        fragment.playerBinding.ivPlayPause.visibility = View.VISIBLE
        fragment.playerBinding.pbPlayPause.visibility = View.GONE

        // The icon shows the action a press will take: play when the media player is idle, pause
        // when it is already playing.
        if (fragment.audioService.audioPlayer.mediaPlayer.isPlaying.not()) {
          fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_play)
        } else {
          fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_pause)
        }

        fragment.playerBinding.sbDuration.max =
          fragment.audioService.audioPlayer.duration()

        // For any verse other than 1, the bar and start label jump to that verse's subtitle start
        // time. For example, a startTime of 12500 sets progress to 12500, and a missing subtitle
        // or time gives 0. Verse 1 uses the player's own current position.
        if (fragment.viewModel.verseNumber != 1) {
          fragment.playerBinding.sbDuration.progress =
            fragment.viewModel.subtitleActive.value?.startTime?.toInt() ?: 0

          fragment.setupStartDuration(fragment.viewModel.subtitleActive.value?.startTime?.toInt() ?: 0)
        } else {
          fragment.playerBinding.sbDuration.progress =
            fragment.audioService.audioPlayer.mediaPlayer.currentPosition
        }

        fragment.playerBinding.tvEndDuration.text =
          formatDuration(fragment.audioService.audioPlayer.duration())

        // Each READY status replaces any earlier listeners with the READY set below; PLAYING later
        // swaps in a different set.
        fragment.playerBinding.ivPlayPause.setOnClickListener({ onPlayPauseButtonClick(fragment, it) })

        fragment.playerBinding.sbDuration.setOnSeekBarChangeListener(AudioBibleFragmentSetupObserversPlayerClosure7x2(fragment))

        fragment.playerBinding.ivNext.setOnClickListener({ onNextButtonTap(fragment, it) })

        fragment.playerBinding.ivPrevious.setOnClickListener({ onPreviousButtonTap(fragment, it) })

        // Ends the fragment's loading state and refreshes the notification with the ready label.
        fragment.changeLoading(false)
        fragment.buildNotification("ready")
      }
      // Unlike the other branches, PLAYING leaves nextAudio untouched.
      PlayerStatus.PLAYING -> {
        fragment.playerBinding.ivPlayPause.visibility = View.VISIBLE
        fragment.playerBinding.pbPlayPause.visibility = View.GONE

        if (fragment.audioService.audioPlayer.mediaPlayer.isPlaying.not()) {
          fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_play)
        } else {
          fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_pause)
        }

        fragment.playerBinding.sbDuration.max =
          fragment.audioService.audioPlayer.duration()
        // Progress and the start label both follow the live position, unlike READY, which may use
        // the verse start time.
        fragment.playerBinding.sbDuration.progress =
          fragment.audioService.audioPlayer.mediaPlayer.currentPosition

        fragment.setupStartDuration(
          fragment.audioService.audioPlayer.mediaPlayer.currentPosition
        )

        fragment.playerBinding.tvEndDuration.text =
          formatDuration(fragment.audioService.audioPlayer.duration())

        // This play/pause handler never seeks to a verse start time, unlike the one bound while
        // READY.
        fragment.playerBinding.ivPlayPause.setOnClickListener({ onPlayPauseButtonTap(fragment, it) })

        fragment.playerBinding.sbDuration.setOnSeekBarChangeListener(AudioBibleFragmentSetupObserversPlayerClosure7x6(fragment))

        fragment.playerBinding.ivNext.setOnClickListener({ onNextButtonClick(fragment, it) })

        fragment.playerBinding.ivPrevious.setOnClickListener({ onPreviousButtonClick(fragment, it) })

        // Posts the playback position to the handler once a second while playing
        Thread {
          // The state is read on each pass, so the loop ends within about a second after the
          // status leaves PLAYING. Each new PLAYING status starts another such thread.
          while (fragment.audioService.audioPlayer.state.value == PlayerStatus.PLAYING) {
            try {
              val message = Message()
              // The position travels in the message's what field. If the handler is null, the
              // update is dropped.
              message.what = fragment.audioService.audioPlayer.mediaPlayer.currentPosition
              fragment.handler?.sendMessage(message)
              Thread.sleep(1000)
            } catch (e: InterruptedException) {
              e.printStackTrace()
            }
          }
        }.start()

        fragment.buildNotification("playing")

        Unit
      }
      // Resets the bar and start label but leaves the end label showing the finished track's
      // length.
      PlayerStatus.FINISHED -> {
        fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_play)
        fragment.playerBinding.sbDuration.progress = 0
        fragment.playerBinding.tvStartDuration.text = "0:00"

        // Guards against handling one completion twice. The first FINISHED calls onCompletionAudio
        // and sets the flag, and repeats are ignored until WAITING, NOT_READY or READY clears it.
        if (AudioBibleVisibility.nextAudio.not()) {
          fragment.onCompletionAudio()
          AudioBibleVisibility.nextAudio = true
        }

        Unit
      }
      else -> Unit
    }
  }

  companion object {
    /**
     * Bound while READY. Starting playback from a verse other than 1 seeks to that verse's
     * subtitle start, then sets the verse number to 1, so later presses resume from the current
     * position instead of jumping back.
     */
    fun onPlayPauseButtonClick(
      fragment: AudioBibleFragment,
      view: View
    ) {
      if (fragment.audioService.audioPlayer.mediaPlayer.isPlaying.not()) {
        fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_pause)

        if (fragment.viewModel.verseNumber != 1) {
          fragment.audioService.audioPlayer.play(
            fragment.viewModel.subtitleActive.value?.startTime?.toInt() ?: 0
          )

          fragment.viewModel.setupVerseNumber(1)
        } else {
          fragment.audioService.audioPlayer.play()
        }
      } else {
        fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_play)
        fragment.audioService.audioPlayer.pause()
      }

      // Reports the position read right after the change to the handler, in the same what field
      // the polling thread uses.
      val msg = Message()
      msg.what = fragment.audioService.audioPlayer.mediaPlayer.currentPosition
      fragment.handler?.sendMessage(msg)
    }

    /**
     * Bound while PLAYING. It advances the player, then reports the position read right after the
     * call.
     */
    fun onNextButtonClick(
      fragment: AudioBibleFragment,
      view: View
    ) {
      fragment.audioService.audioPlayer.next()
      val msg = Message()
      msg.what = fragment.audioService.audioPlayer.mediaPlayer.currentPosition
      fragment.handler?.sendMessage(msg)
    }

    /**
     * Bound while PLAYING. It steps the player back, then reports the position read right after
     * the call.
     */
    fun onPreviousButtonClick(
      fragment: AudioBibleFragment,
      view: View
    ) {
      fragment.audioService.audioPlayer.previous()
      val msg = Message()
      msg.what = fragment.audioService.audioPlayer.mediaPlayer.currentPosition
      fragment.handler?.sendMessage(msg)
    }

    /**
     * Bound while READY. Its body is the same as onNextButtonClick.
     */
    fun onNextButtonTap(
      fragment: AudioBibleFragment,
      view: View
    ) {
      fragment.audioService.audioPlayer.next()
      val msg = Message()
      msg.what = fragment.audioService.audioPlayer.mediaPlayer.currentPosition
      fragment.handler?.sendMessage(msg)
    }

    /**
     * Bound while READY. Its body is the same as onPreviousButtonClick.
     */
    fun onPreviousButtonTap(
      fragment: AudioBibleFragment,
      view: View
    ) {
      fragment.audioService.audioPlayer.previous()
      val msg = Message()
      msg.what = fragment.audioService.audioPlayer.mediaPlayer.currentPosition
      fragment.handler?.sendMessage(msg)
    }

    /**
     * Bound while PLAYING. It toggles between play and pause at the current position, with no
     * verse seek and no change to the verse number.
     */
    fun onPlayPauseButtonTap(
      fragment: AudioBibleFragment,
      view: View
    ) {
      if (fragment.audioService.audioPlayer.mediaPlayer.isPlaying.not()) {
        fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_pause)
        fragment.audioService.audioPlayer.play()
      } else {
        fragment.playerBinding.ivPlayPause.setImageResource(R.drawable.ic_play)
        fragment.audioService.audioPlayer.pause()
      }

      val msg = Message()
      msg.what = fragment.audioService.audioPlayer.mediaPlayer.currentPosition
      fragment.handler?.sendMessage(msg)
    }
  }
}
