/*
 * Declares the crash-reporting operations: recording a non-fatal exception and attaching the
 * current user's identity to reports.
 */
package org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper

import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication

interface CrashlyticsHelper {

    fun sendLogNonFatalError(exception: Exception)

    fun setUserProperties(authentication: Authentication)
}
