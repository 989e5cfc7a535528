/*
 * Sends the forgot-password request by passing the email to the API helper along with the language
 * saved in preferences. It returns the helper's User result unchanged.
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

class ForgotPasswordRepository(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), ForgotPasswordContract.Repository {

    /**
     * The nullable result is passed through as-is; the view model ignores it and posts success
     * once this call returns.
     */
    override suspend fun sendEmailForgotPassword(email: String): User? {
        return apiHelper.sendEmailForgotPassword(email, preferencesHelper.getSelectedLanguage())
    }
}
