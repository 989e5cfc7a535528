/*
 * Reads splash-screen startup state from PreferencesHelper and exposes it through the
 * SplashContract.Repository suspend functions. Most methods forward straight to the preferences.
 * fetchAuthentication also pushes a stored authentication to the analytics and crashlytics helpers
 * as user properties before returning it. sendLogPayment hands an exception to crashlytics as a
 * non-fatal error.
 */
package org.aldenex.bibliafiel_comentada.screen.splash

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper

class SplashRepository(
    private val preferencesHelper: PreferencesHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val crashlyticsHelper: CrashlyticsHelper
) : BaseRepository(preferencesHelper), SplashContract.Repository {

    /**
     * When no authentication is stored, this returns null without touching either helper, so user
     * properties are set only for an existing stored session.
     */
    override suspend fun fetchAuthentication(): Authentication? {
        preferencesHelper.getAuthentication()?.let {
            analyticsHelper.setUserProperties(it)
            crashlyticsHelper.setUserProperties(it)
            return it
        }
        return null
    }

    override suspend fun getEnterWithoutLogin(): Boolean =
        preferencesHelper.getEnterWithoutRegister()

    override suspend fun fetchBibleDownloaded(): Boolean =
        preferencesHelper.isBibleDownloaded()

    override suspend fun fetchCurrentTheme(): Int =
        preferencesHelper.getTheme()

    override suspend fun saveTheme(theme: Int) {
        preferencesHelper.saveTheme(theme)
    }

    override suspend fun clearAuthentication() {
        preferencesHelper.clearAuthentication()
    }

    override suspend fun getOnBoardingViewed(): Boolean =
        preferencesHelper.isOnBoardingViewed()

    override suspend fun getSelectedLanguage(): String =
        preferencesHelper.getSelectedLanguage()

    override fun sendLogPayment(exception: Exception) {
        crashlyticsHelper.sendLogNonFatalError(exception)
    }
}
