/*
 * Stand-in for OneSignal's OSNotificationReceivedResult (com.onesignal:OneSignal 3.x, not served here):
 * the push handed to the app's NotificationExtenderService.
 */
package com.onesignal

class OSNotificationReceivedResult(
    val payload: OSNotificationPayload,
    val isAppInFocus: Boolean
)
