/*
 * Runs a started service that, after a five-second delay, checks AudioService once a second on a
 * Handler. Each tick registers a fresh completion listener on the shared MediaPlayer, and while
 * the player is READY or PLAYING it broadcasts to NotificationPlayerReceiver. A
 * STOP_AUDIO_NOTIFICATION intent leaves the foreground state, stops the service and clears the
 * handler, which ends the loop at its next tick. Any other intent, including null, creates a new
 * Handler and starts the loop.
 */
package org.aldenex.bibliafiel_comentada.service.audiobible

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.IBinder

class AudioNotificationService : Service() {
    private var handler: Handler? = null

    companion object {
        const val START_AUDIO_NOTIFICATION = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService.START"
        const val STOP_AUDIO_NOTIFICATION = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService.STOP"
    }

    private fun startUpdatingNotification() {
        val updateNotification: Runnable = object : Runnable {
            override fun run() {
                // This null check ends the loop: after a stop, a tick that was already queued
                // returns here instead of scheduling another one.
                if (handler == null)
                    return

                AudioService.getInstance().apply {
                    this.audioPlayer.mediaPlayer.setOnCompletionListener {
                        // When the Bible fragment flag is false, a finished track moves to the
                        // next chapter only if the active network reports internet capability, and
                        // with no network nothing happens. When the flag is true, the player only
                        // reports FINISHED.
                        if (!AudioBibleVisibility.isFragmentBibleVisible) {
                            val connectivityManager = this@AudioNotificationService.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            if (networkInfo != null) {
                                if (networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                    this.prepareNextChapter()
                                    AudioBibleVisibility.nextAudio = false
                                }
                            }
                        } else this.audioPlayer.completionAudio()
                    }
                    if (this.audioPlayer.state.value in arrayOf(PlayerStatus.READY, PlayerStatus.PLAYING)) {
                        this@AudioNotificationService.sendBroadcast(Intent(this@AudioNotificationService, NotificationPlayerReceiver::class.java))
                    }
                }

                // The runnable schedules itself again, so the check repeats every 1000 ms until
                // the handler is cleared.
                handler!!.postDelayed(this, 1000)
            }
        }

        if (handler != null)
            handler!!.postDelayed(updateNotification, 5000)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // The STOP action returns START_NOT_STICKY so the system does not recreate the service.
        // Every other start returns START_STICKY, which asks for a restart if the service is
        // killed.
        if (intent?.action == STOP_AUDIO_NOTIFICATION) {
            stopForeground(true)
            stopSelfResult(startId)
            handler = null

            return START_NOT_STICKY
        }

        handler = Handler()
        startUpdatingNotification()

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
