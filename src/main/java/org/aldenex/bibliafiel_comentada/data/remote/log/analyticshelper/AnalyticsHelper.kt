/*
 * Declares the analytics operations the app uses: logging a sync notification as an event and
 * tagging the current user with properties.
 */
package org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper

import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification

interface AnalyticsHelper {

    fun logSyncNotificationEvent(syncNotification: SyncNotification)

    fun setUserProperties(authentication: Authentication)
}
