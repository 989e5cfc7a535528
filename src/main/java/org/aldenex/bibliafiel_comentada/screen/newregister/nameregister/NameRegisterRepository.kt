/*
 * Backs the name-registration step of sign-up. It reads, saves and clears the pending
 * pre-registration through the preferences helper, and asks the API helper to confirm an email.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

/**Koin dependencies
 * @property preferencesHelper via abstract implementation [PreferencesHelper]
 * @property apiHelper via abstract implementation [ApiHelper]
 * @see BaseRepository*/
class NameRegisterRepository(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), NameRegisterContract.Repository {


    override suspend fun getPreRegister(): PreRegister? = preferencesHelper.getPreRegister()

    override suspend fun savePreRegister(preRegister: PreRegister) {
        // Stores a copy whose language is replaced by the currently selected language, so any
        // language the caller set is overwritten. The caller's object is left unchanged.
        preferencesHelper.savePreRegister(preRegister.copy(language = preferencesHelper.getSelectedLanguage()))
    }

    override suspend fun clearPreRegister() {
        preferencesHelper.clearPreRegisterUser()
    }

    /**
     * Goes straight to the remote API with the given email. The nullable result must be handled by
     * the caller.
     */
    override suspend fun getPreRegisterConfirmation(
        email: String
    ): ResponsePreRegister? = apiHelper.preRegisterConfirmation(email)
}
