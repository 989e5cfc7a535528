/*
 * Serves the editor-profile contract: photo deletion goes to the remote API helper, while the user
 * is saved to and read from the preferences helper.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

class EditorProfileRepository(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
): BaseRepository(preferencesHelper),EditorProfileContract.Repository {


    /**
     * The returned user, possibly null, is not cached here; callers must pass it to saveUserLocal
     * themselves.
     */
    override suspend fun deletePhoto(): User? {
        return apiHelper.deletePhoto()
    }

    override suspend fun saveUserLocal(user: User) {
        preferencesHelper.saveUser(user)
    }

    override suspend fun fetchUserLocal(): User? {
        return preferencesHelper.getUser()
    }

}
