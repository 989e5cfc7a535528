package org.aldenex.bibliafiel_comentada.service.audiobible

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.aldenex.bibliafiel_comentada.R

/** Mostra ou atualiza a notificação do tocador com o capítulo que está tocando */
class NotificationPlayerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val player = AudioService.getInstance().audioPlayer
        val chapter = player.currentChapter ?: return
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("${chapter.name} ${chapter.chapterNumber}")
            .setOngoing(player.state.value == PlayerStatus.PLAYING)
            .setOnlyAlertOnce(true)
            .build()
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /** O canal que a tela da Bíblia em áudio cria */
        private const val CHANNEL_ID = "AudioBible"

        /** O mesmo id que a tela principal cancela ao fechar */
        const val NOTIFICATION_ID = 13
    }
}
