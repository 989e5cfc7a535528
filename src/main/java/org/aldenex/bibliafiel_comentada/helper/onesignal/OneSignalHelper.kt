package org.aldenex.bibliafiel_comentada.helper.onesignal

interface OneSignalHelper {
    fun login(externalId: String)
    fun logout()
}
