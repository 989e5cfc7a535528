/*
 * Connects the login screen to the remote API, local preferences, database, analytics and push
 * messaging. Login calls go straight to ApiHelper, and doLogin also sends the selected language
 * and a map describing the device. After login, saveAuthentication adjusts the paid-module flags
 * and records owned products. It then stores the authentication, tags analytics and crash reports
 * with the user, and sends the selected language back to the server.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import android.content.Context
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.delay
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Login
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Language
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper

class LoginRepository(
    private val apiHelper: ApiHelper,
    private val oneSignalHelper: OneSignalHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val crashlyticsHelper: CrashlyticsHelper,
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper,
    private val context: Context
) : BaseRepository(preferencesHelper), LoginContract.Repository {

    override suspend fun clearAuthentication() {
        preferencesHelper.clearAuthentication()
    }

    /**
     * The device map uses build constants and the per-device ANDROID_ID, read through the
     * context's content resolver.
     */
    override suspend fun doLogin(email: String?, password: String?) =
        apiHelper.doLogin(
            email,
            password,
            preferencesHelper.getSelectedLanguage(),
            mapOf(
                "device_model" to Build.MODEL,
                "device_name" to Build.DEVICE,
                "device_manufacturer" to Build.MANUFACTURER,
                "os_version" to Build.VERSION.RELEASE,
                "device_id" to Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
        )

    override suspend fun doLoginFacebook(login: Login) =
        apiHelper.doLoginFacebook(login)

    override suspend fun doLoginGoogle(login: Login) =
        apiHelper.doLoginGoogle(login)

    override suspend fun doLoginOneSignal(userId: String) {
        oneSignalHelper.login(userId)
    }

    override fun enterWithoutRegister() {
        preferencesHelper.saveEnterWithoutRegister(true)
    }

    override suspend fun getPreRegister() =
        preferencesHelper.getPreRegister()

    override suspend fun getSelectedLanguage() =
        preferencesHelper.getSelectedLanguage()

    override suspend fun saveAuthentication(authentication: Authentication) {
        // True only when neither the bread nor the comment module is marked paid; a null
        // paidModules also counts as not paid.
        val shouldBuyBible =
            authentication.paidModules?.moduleOurBread != true &&
                    authentication.paidModules?.moduleComment != true

        // A paid Bible with both modules false unlocks both; if either is already true, nothing
        // changes here. A null paidModules makes these writes no-ops.
        if (authentication.paidBible == true && shouldBuyBible) {
            authentication.paidModules?.moduleOurBread = true
            authentication.paidModules?.moduleComment = true
        }

        // Daily reading is unlocked for every saved authentication that has a paidModules object.
        authentication.paidModules?.moduleDailyReading = true

        // Product records follow the flags after the upgrade above, so a paid Bible with neither
        // module also records both SKUs.
        if (authentication.paidModules?.moduleComment == true) {
            databaseHelper.saveProductBought("sku_biblia_fiel_comentada_comment")
        }

        if (authentication.paidModules?.moduleOurBread == true) {
            databaseHelper.saveProductBought("sku_biblia_fiel_comentada_our_bread")
        }

        preferencesHelper.saveAuthentication(authentication)
        analyticsHelper.setUserProperties(authentication)
        crashlyticsHelper.setUserProperties(authentication)

        // Waits half a second after storing before the language update, which reads the language
        // from preferences again.
        delay(500L)
        updateLanguage()
    }

    override suspend fun updateLanguage() {
        // The id is fixed at 0; only the language value taken from preferences varies.
        apiHelper.updateSelectedLanguage(
            Language(0L, preferencesHelper.getSelectedLanguage())
        )
    }
}
