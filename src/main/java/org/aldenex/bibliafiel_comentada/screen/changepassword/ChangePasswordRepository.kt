package org.aldenex.bibliafiel_comentada.screen.changepassword

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

/** Troca a senha da conta em sessão (o servidor a reconhece pelo token) */
class ChangePasswordRepository(
    preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), ChangePasswordContract.Repository {

    override suspend fun changePassword(newPassword: String) {
        apiHelper.changePassword(newPassword)
    }
}
