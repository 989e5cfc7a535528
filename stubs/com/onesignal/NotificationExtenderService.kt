/*
 * Stand-in for OneSignal's NotificationExtenderService (com.onesignal:OneSignal 3.x, not served by a registry here):
 * OneSignal starts the app's extender with each push it receives so that the app processes it. Here the push comes
 * in the start intent as the device would get it: `json_payload` (the push's data, with its text in `alert`, its
 * OneSignal id in `custom.i` and the app's additional data in `custom.a`) and `is_app_in_focus`.
 */
package com.onesignal

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.json.JSONObject

abstract class NotificationExtenderService : Service() {

    /** The app processes the push; true when it showed it itself */
    protected abstract fun onNotificationProcessing(notification: OSNotificationReceivedResult): Boolean

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val rawPayload = intent?.getStringExtra("json_payload")
        if (rawPayload != null) {
            val push = JSONObject(rawPayload)
            val custom = push.optJSONObject("custom") ?: JSONObject()
            val payload = OSNotificationPayload(
                notificationID = custom.optString("i"),
                body = push.optString("alert"),
                additionalData = custom.optJSONObject("a"),
                rawPayload = rawPayload
            )
            onNotificationProcessing(OSNotificationReceivedResult(payload, intent.getBooleanExtra("is_app_in_focus", false)))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
