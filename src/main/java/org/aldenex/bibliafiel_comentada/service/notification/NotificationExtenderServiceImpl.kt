/*
 * Intercepts each incoming push in OneSignal's extender hook and routes it by its additionalData
 * JSON. An "inactivity" type posts a local notification through NotificationHelper, but only while
 * the app is in the background. Code START_SYNC builds a SyncNotification and sends it to
 * SyncNotificationService. Code ZENDESK_TICKET forwards the raw data to
 * ZendeskNotificationService. The "type" check runs before the "code" checks, so a payload
 * carrying both keys takes only the inactivity branch. JSON read errors are logged, and every path
 * returns true.
 */
package org.aldenex.bibliafiel_comentada.service.notification

import android.content.Intent
import com.google.gson.Gson
import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationPayload
import com.onesignal.OSNotificationReceivedResult
import org.json.JSONException
import org.json.JSONObject
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification
import org.aldenex.bibliafiel_comentada.helper.notification.NotificationHelper
import org.aldenex.bibliafiel_comentada.service.notification.sync.SyncNotificationService
import org.aldenex.bibliafiel_comentada.service.notification.zendesk.ZendeskNotificationService

class NotificationExtenderServiceImpl : NotificationExtenderService() {

    /**
     * Values compared against the integer "code" field of additionalData; any other code, or a
     * payload with no additionalData, is ignored.
     */
    companion object{
        const val START_SYNC = 1
        const val ZENDESK_TICKET = 2
    }
    
    override fun onNotificationProcessing(notification: OSNotificationReceivedResult): Boolean {
        val payload = notification.payload
        val message = payload.body
        val additionalData = payload.additionalData
        try {
            if (additionalData != null){
                if (additionalData.has("type") && additionalData.getString("type") == "inactivity"){
                    // When the app is in focus, an inactivity message is dropped without showing
                    // anything.
                    if (!notification.isAppInFocus){
                        NotificationHelper.createNotification(this, message)
                    }
                } else if (additionalData.has("code") && additionalData.getInt("code") == START_SYNC){
                    onStartSync(additionalData, payload)
                } else if (additionalData.has("code") && additionalData.getInt("code") == ZENDESK_TICKET){
                    onZendeskNotificationReceived(additionalData)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Returning true tells OneSignal not to display its own notification, so only the local
        // one built above can appear.
        return true
    }


    private fun onZendeskNotificationReceived(data: JSONObject) {
        val intent = Intent(this, ZendeskNotificationService::class.java)
        intent.putExtra("extraNotificationData", data.toString())
        startService(intent)
    }

    private fun onStartSync(data: JSONObject, payload: OSNotificationPayload) {
        // Gson fills SyncNotification from additionalData by field name; id and sentTime are then
        // overwritten from the payload itself.
        val syncNotification = Gson().fromJson(data.toString(), SyncNotification::class.java)
        syncNotification.id = payload.notificationID
        // getLong throws JSONException if the raw payload has no such key; that escapes to the
        // catch in onNotificationProcessing, and no service is started.
        syncNotification.sentTime = JSONObject(payload.rawPayload).getLong("google.sent_time")

        val intent = Intent(this, SyncNotificationService::class.java)
        intent.action = "SYNC_NOTIFICATION_ACTION"
        // The receiving service has to read the extra under this exact key string.
        intent.putExtra("org.aldenex.bibliafiel_comentada.service.syncnotification.SyncNotificationService.SYNC_NOTIFICATION_EXTRA_KEY", syncNotification)

        startService(intent)
    }


}
