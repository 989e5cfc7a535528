/*
 * Links the OneSignal device to a user id at login and unlinks it at logout.
 */
package org.aldenex.bibliafiel_comentada.helper.onesignal

import com.onesignal.OneSignal

class OneSignalHelperImpl : OneSignalHelper {

    override fun login(externalId: String) {
        OneSignal.setExternalUserId(externalId)
    }

    override fun logout() {
        OneSignal.removeExternalUserId()
    }
}
