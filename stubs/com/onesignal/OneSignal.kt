/*
 * Stand-in for the OneSignal push SDK (com.onesignal:OneSignal), which needs Google Play services and
 * OneSignal's servers and can't run here: as when the service is not there, linking the device to the
 * app's user does nothing and no push is ever received.
 */
package com.onesignal

object OneSignal {

    @JvmStatic
    fun setExternalUserId(externalId: String) = Unit

    @JvmStatic
    fun removeExternalUserId() = Unit
}
