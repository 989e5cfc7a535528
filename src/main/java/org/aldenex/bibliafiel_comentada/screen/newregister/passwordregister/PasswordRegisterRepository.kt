/*
 * Supports the password step of sign-up by combining a local preferences store, the remote API and
 * the OneSignal helper. Login, registration and language-update requests each read the language
 * currently selected in preferences, so they send whatever choice is stored when they are called.
 * Authentication and pre-registration data are read, saved or cleared through the same preferences
 * store.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister

import android.content.Context
import android.os.Build
import android.provider.Settings
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Language
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper

class PasswordRegisterRepository(
    private val preferencesHelper: PreferencesHelper,
    private val oneSignalHelper: OneSignalHelper,
    private val apiHelper: ApiHelper,
    private val context: Context
) : BaseRepository(preferencesHelper), PasswordRegisterContract.Repository {

    override suspend fun clearAuthentication() {
        preferencesHelper.clearAuthentication()
    }

    override suspend fun clearPreRegister() {
        preferencesHelper.clearPreRegisterUser()
    }

    /**
     * Sends the credentials, the selected language and a map that describes the device. The map is
     * built from Build fields and the per-device ANDROID_ID from secure settings.
     */
    override suspend fun doLogin(email: String?, password: String?): Authentication {
        return apiHelper.doLogin(
            email, password, preferencesHelper.getSelectedLanguage(), mapOf(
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
    }

    override suspend fun doLoginOneSignal(userId: String) {
        oneSignalHelper.login(userId)
    }

    override suspend fun getPreRegister(): PreRegister? {
        return preferencesHelper.getPreRegister()
    }

    override suspend fun register(register: Register): User {
        // Copies the form with its language replaced by the stored selection. Any language the
        // caller set is overwritten, and the object passed in stays unchanged.
        val resRegister =
            register.copy(language = preferencesHelper.getSelectedLanguage())

        return apiHelper.register(resRegister)
    }

    override suspend fun saveAuthentication(authentication: Authentication) {
        preferencesHelper.saveAuthentication(authentication)
    }

    /**
     * Sends the stored language choice to the server inside a Language whose numeric field is
     * always 0.
     */
    override suspend fun updateLanguage() {
        apiHelper.updateSelectedLanguage(
            Language(0L, preferencesHelper.getSelectedLanguage())
        )
    }

}
