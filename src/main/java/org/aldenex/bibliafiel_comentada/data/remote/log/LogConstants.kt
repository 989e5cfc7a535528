/*
 * Holds the key strings that the analytics and crash-reporting helpers share for event names,
 * event parameters and user properties.
 */
package org.aldenex.bibliafiel_comentada.data.remote.log

object LogConstants {
    const val RESOURCE_PARAM = "resource"
    const val CODE_PARAM = "code"
    const val EMAIL_USER_PROPERTY = "email"
    const val PAID_BIBLE_USER_PROPERTY = "paid_bible"
    const val ID_USER_PROPERTY = "id"
    const val SYNC_NOTIFICATION_EVENT = "sync_notification"
    const val SENT_DATE_PARAM = "sent_date"
    const val RECEIVED_DATE_PARAM = "received_date"
}
