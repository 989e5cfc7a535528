/*
 * Reports non-fatal exceptions and user identity to Firebase Crashlytics through its shared
 * instance, reusing the LogConstants keys also used for analytics.
 */
package org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.remote.log.LogConstants

import retrofit2.HttpException

class CrashlyticsHelperImpl : CrashlyticsHelper {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    override fun sendLogNonFatalError(exception: Exception) {
        // For HTTP failures, the encoded path of the failed request is logged before the exception
        // is recorded, so it appears with that report. The host and query string are left out.
        if (exception is HttpException) {
            val request = exception.response()?.raw()?.request()
            if (request != null) {
                crashlytics.log("Request url: ${request.url().encodedPath()}")
            }
        }
        crashlytics.recordException(exception)
    }

    override fun setUserProperties(authentication: Authentication) {
        val user = authentication.user
        crashlytics.setUserId(user?.id.toString())
        crashlytics.setCustomKey(LogConstants.PAID_BIBLE_USER_PROPERTY, user?.paidBible.toString())
        crashlytics.setCustomKey(LogConstants.EMAIL_USER_PROPERTY, user?.email.toString())
    }

}
