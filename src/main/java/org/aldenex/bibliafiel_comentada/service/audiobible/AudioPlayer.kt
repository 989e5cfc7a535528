/*
 * Wraps a single MediaPlayer and mirrors its lifecycle in a PlayerStatus LiveData that callers
 * check before acting. updateCurrent picks a chapter from listChapter and prepare streams its
 * audioUrl, while prepareChapterFree reads a bundled asset instead. Preparation is asynchronous,
 * so the state moves to WAITING and then to READY in the prepared callback. Playing, seeking and
 * speed changes act only from READY or PLAYING. Every change goes through postValue, so reading
 * the value right after posting can still return the old state.
 */
package org.aldenex.bibliafiel_comentada.service.audiobible

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter

class AudioPlayer(val context: Context) : MediaPlayer.OnCompletionListener {
    val mediaPlayer = MediaPlayer()

    private val _state = MutableLiveData(PlayerStatus.NOT_READY)
    val state: LiveData<PlayerStatus> = _state

    var currentChapter: AudioChapter? = null
    var listChapter: List<AudioChapter> = arrayListOf()
    /**
     * prepare applies this stored speed when it starts playback with continuePlayer, and
     * setupSpeed applies it directly; 1.0 is normal speed.
     */
    var audioSpeed = 1.0F

    fun completionAudio() {
        // FINISHED is reported only from READY or PLAYING, so a completion that arrives after stop
        // or reset leaves the state unchanged.
        if (_state.value !in arrayOf(PlayerStatus.READY, PlayerStatus.PLAYING))
            return

        _state.postValue(PlayerStatus.FINISHED)
    }

    fun duration(): Int {
        return mediaPlayer.duration
    }

    fun next() {
        if (_state.value !in arrayOf(PlayerStatus.READY, PlayerStatus.PLAYING))
            return

        // Skips forward ten seconds, so a position of 65000 ms becomes 75000 ms.
        mediaPlayer.seekTo(mediaPlayer.currentPosition + 10000)
    }

    override fun onCompletion(mp: MediaPlayer?) {
        Log.d("AUDIOPLAYER", "FINISHED")
    }

    fun pause() {
        if (_state.value == PlayerStatus.PLAYING) {
            _state.postValue(PlayerStatus.READY)
            mediaPlayer.pause()
        }
    }

    /**
     * startTime is in milliseconds, and without it playback resumes from the current position. The
     * call does nothing unless the state is READY.
     */
    fun play(startTime: Int? = null) {
        if (_state.value == PlayerStatus.READY) {
            _state.postValue(PlayerStatus.PLAYING)
            if (startTime != null)
                mediaPlayer.seekTo(startTime)
            mediaPlayer.start()
        }
    }

    fun prepare(continuePlayer: Boolean = false) {
        _state.postValue(PlayerStatus.WAITING)
        if (currentChapter != null) {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(currentChapter!!.audioUrl)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                _state.postValue(PlayerStatus.READY)
                if (continuePlayer) {
                    // The stored speed is applied before starting, so a chapter change keeps the
                    // speed last set through setupSpeed.
                    mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(this.audioSpeed)
                    mediaPlayer.start()
                    _state.postValue(PlayerStatus.PLAYING)
                }
            }
        } else {
            // With no current chapter, the player is not reset and the state becomes ERROR.
            _state.postValue(PlayerStatus.ERROR)
        }
    }

    /**
     * Follows the same WAITING-to-READY path as prepare, but reads a byte range of an asset file
     * and never starts playback on its own.
     */
    fun prepareChapterFree(rawFileDescriptor: AssetFileDescriptor) {
        _state.postValue(PlayerStatus.WAITING)
        mediaPlayer.reset()
        mediaPlayer.setDataSource(
            rawFileDescriptor.fileDescriptor,
            rawFileDescriptor.startOffset,
            rawFileDescriptor.length
        )
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            _state.postValue(PlayerStatus.READY)
        }
    }

    fun previous() {
        if (_state.value !in arrayOf(PlayerStatus.READY, PlayerStatus.PLAYING))
            return

        mediaPlayer.seekTo(mediaPlayer.currentPosition - 10000)
    }

    fun reset() {
        _state.postValue(PlayerStatus.NOT_READY)
        mediaPlayer.reset()
    }

    fun resetAudioPlayer() {
        _state.postValue(PlayerStatus.NOT_READY)
        // Unlike reset, this stops playback before returning the player to idle.
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupSpeed(speed: Float) {
        audioSpeed = speed

        // The speed is stored even in other states, so a later prepare with continuePlayer still
        // applies it.
        if (_state.value != PlayerStatus.PLAYING && _state.value != PlayerStatus.READY)
            return

        if (mediaPlayer.playbackParams.speed == audioSpeed)
            return

        // Inside apply, pause() resolves to MediaPlayer.pause(). A speed change therefore leaves
        // playback paused with the state READY, and play must be called again.
        mediaPlayer.apply {
            playbackParams = playbackParams.setSpeed(audioSpeed)
            _state.postValue(PlayerStatus.READY)
            pause()
        }
    }

    fun stop() {
        _state.postValue(PlayerStatus.NOT_READY)
        // NOT_READY blocks play until the player is prepared again.
        mediaPlayer.stop()
    }

    fun stopPlayerTimer() {
        // Rewinds to the start and reports READY without pausing the MediaPlayer.
        mediaPlayer.seekTo(0)
        _state.postValue(PlayerStatus.READY)
    }

    fun updateCurrent(chapterId: Int) {
        _state.postValue(PlayerStatus.NOT_READY)
        // The lookup compares chapterNumber and takes the first match, and an unknown id sets
        // ERROR instead of preparing.
        currentChapter = listChapter.firstOrNull { it.chapterNumber == chapterId }
        if (currentChapter != null)
            prepare()
        else
            _state.postValue(PlayerStatus.ERROR)
    }
}
