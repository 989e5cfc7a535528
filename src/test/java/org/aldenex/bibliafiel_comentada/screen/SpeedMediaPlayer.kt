package org.aldenex.bibliafiel_comentada.screen

import android.media.MediaPlayer
import android.media.PlaybackParams
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's MediaPlayer (Robolectric's) with the playback parameters a device's player keeps:
 * Robolectric's own leaves them out (null), and the audio Bible reads and sets the speed through them.
 */
@Implements(MediaPlayer::class)
class SpeedMediaPlayer : ShadowMediaPlayer() {
    /**
     * A read before any set returns normal speed.
     */
    private var params = PlaybackParams().setSpeed(1f)

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    protected fun setPlaybackParams(params: PlaybackParams) {
        // The last params set are kept, so the next get returns that speed.
        this.params = params
    }
}
