package org.aldenex.bibliafiel_comentada.service.notification.zendesk

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.json.JSONObject
import org.aldenex.bibliafiel_comentada.App
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification
import org.aldenex.bibliafiel_comentada.data.local.model.event.NotificationEvent
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.notification.NotificationHelper
import org.aldenex.bibliafiel_comentada.service.notification.NotificationExtenderServiceImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Recebe as respostas do suporte (push código 2): marca o aviso do perfil, avisa as telas abertas e mostra uma
 * notificação que abre o app na solicitação (a Home abre a tela 2 com o id do ticket)
 */
class ZendeskNotificationService : Service(), KoinComponent {

    private val preferencesHelper: PreferencesHelper by inject()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("extraNotificationData")?.let { extraNotificationData ->
            val ticketId = JSONObject(extraNotificationData).optInt("ticket_id")
            preferencesHelper.saveHasZendeskNotification(true)
            App.eventBus.events.tryEmit(NotificationEvent())
            NotificationHelper.createNotification(
                this, getString(R.string.zendesk_notification_message), ticketId,
                Notification(NotificationExtenderServiceImpl.ZENDESK_TICKET, ticketId)
            )
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
