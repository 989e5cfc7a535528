package org.aldenex.bibliafiel_comentada.helper.onesignal

/** Liga o aparelho ao usuário no serviço de notificações (OneSignal) */
interface OneSignalHelper {
    /**
     * Ties this device to [externalId]. logout removes that tie.
     */
    fun login(externalId: String)
    fun logout()
}
