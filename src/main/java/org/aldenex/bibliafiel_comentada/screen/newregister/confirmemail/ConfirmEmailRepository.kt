/*
 * Supplies the confirm-email screen with data from two sources: the pre-registration record kept
 * in local preferences, and remote calls that check whether an email address is confirmed or send
 * the confirmation email again.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.SendEmail
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

class ConfirmEmailRepository(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), ConfirmEmailContract.Repository {

    override suspend fun getPreRegister(): PreRegister? {
        return preferencesHelper.getPreRegister()
    }

    override suspend fun getPreRegisterConfirmation(email: String): ResponsePreRegister {
        return apiHelper.preRegisterConfirmation(email)
    }

    override suspend fun sendEmail(email: String) {
        // Wraps the bare address in a SendEmail body; the call's return value is ignored, so a
        // failure reaches the caller only as a thrown exception.
        apiHelper.preRegisterSendEmail(SendEmail(email))
    }

}
