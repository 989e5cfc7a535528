/*
 * Stand-in for OneSignal's OSNotificationPayload (com.onesignal:OneSignal 3.x, not served here): a push's id, text,
 * the app's additional data and the push as received.
 */
package com.onesignal

import org.json.JSONObject

class OSNotificationPayload(
    val notificationID: String,
    val body: String?,
    val additionalData: JSONObject?,
    val rawPayload: String
)
