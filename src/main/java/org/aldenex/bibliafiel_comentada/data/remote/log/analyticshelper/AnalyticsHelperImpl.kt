/*
 * Sends events and user properties to Firebase Analytics through one instance obtained from the
 * given context. All event parameter and property names except the item id come from LogConstants.
 */
package org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper

import android.content.Context

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification
import org.aldenex.bibliafiel_comentada.data.remote.log.LogConstants

class AnalyticsHelperImpl(context: Context) : AnalyticsHelper {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logSyncNotificationEvent(syncNotification: SyncNotification) {
        // The received date is read from the clock when this method runs, in epoch milliseconds,
        // and sits beside the notification's own sent time.
        val bundle = bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to syncNotification.id,
            LogConstants.CODE_PARAM to syncNotification.code,
            LogConstants.RESOURCE_PARAM to syncNotification.resource,
            LogConstants.SENT_DATE_PARAM to syncNotification.sentTime,
            LogConstants.RECEIVED_DATE_PARAM to System.currentTimeMillis()
        )
        firebaseAnalytics.logEvent(LogConstants.SYNC_NOTIFICATION_EVENT, bundle)
    }

    override fun setUserProperties(authentication: Authentication) {
        val user = authentication.user
        // With a null user, the safe call yields null and toString() turns it into the text
        // "null", so each property is still set with that text rather than cleared.
        firebaseAnalytics.setUserProperty(LogConstants.ID_USER_PROPERTY, user?.id.toString())
        firebaseAnalytics.setUserProperty(
            LogConstants.PAID_BIBLE_USER_PROPERTY,
            user?.paidBible.toString()
        )
        firebaseAnalytics.setUserProperty(
            LogConstants.EMAIL_USER_PROPERTY,
            user?.email.toString()
        )
    }
}
