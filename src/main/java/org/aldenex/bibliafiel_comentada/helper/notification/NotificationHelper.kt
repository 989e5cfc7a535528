/*
 * Registers the app's notification channel from VERSION_CODES.O on and posts notifications that
 * open MainActivity, with an optional Notification object passed as an extra. On those versions
 * createNotificationChannel should run before createNotification, because every notification here
 * is built for CHANNEL_ID.
 */
package org.aldenex.bibliafiel_comentada.helper.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification
import org.aldenex.bibliafiel_comentada.screen.main.MainActivity

object NotificationHelper {

    private const val CHANNEL_ID = "BibliaFielComentada"

    /** Canal das notificações do app (lembretes, avisos); o do áudio é criado pela tela do áudio */
    fun createNotificationChannel(context: Context) {
        // Channels exist only from VERSION_CODES.O; on older versions nothing is created and the
        // builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    /** Mostra [message] numa notificação que abre o app (no destino de [notification], se há um) */
    fun createNotification(context: Context, message: String?, notificationId: Int = 0, notification: Notification? = null) {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("notification", notification)
        // notificationId also serves as the request code, so notifications with different ids get
        // separate PendingIntents.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
        // This local shadows the parameter named notification; from here on the name means the
        // built notification, not the extra.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting again with the same id replaces the earlier notification, so calls that keep the
        // default 0 overwrite each other.
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
}
