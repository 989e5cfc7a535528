/*
 * Holds a pending pre-registration in local preferences and sends it to the remote API. Before
 * saving or sending, it replaces the record's language with the one currently selected in
 * preferences. Confirmation is a separate API lookup by email, and clearing removes the stored
 * record.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.emailregister

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

class EmailRegisterRepository(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) :
    BaseRepository(preferencesHelper), EmailRegisterContract.Repository {
    override suspend fun savePreRegister(preRegister: PreRegister) {
        // The copy leaves the caller's object unchanged; only the stored record gets the selected
        // language.
        preferencesHelper.savePreRegister(preRegister.copy(language = preferencesHelper.getSelectedLanguage()))
    }
    override suspend fun getPreRegister(): PreRegister? = preferencesHelper.getPreRegister()

    override suspend fun clearPreRegister() = preferencesHelper.clearPreRegisterUser()

    /**
     * Applies the same language override as savePreRegister, and any exception from the API call
     * reaches the caller.
     */
    override suspend fun sendPreRegister(preRegister: PreRegister): ResponsePreRegister {
        return apiHelper.preRegister(
            preRegister.copy(
                language = preferencesHelper.getSelectedLanguage()
            )
        )
    }

    override suspend fun getPreRegisterConfirmation(email: String): ResponsePreRegister {
        return apiHelper.preRegisterConfirmation(email)
    }
}
