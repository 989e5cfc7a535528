/*
 * Answers the highlight repository contract by reading the stored authentication, the selected
 * language and a flag from the preferences helper, which is also passed to the base repository.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HighlightRepository(
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), HighlightContract.Repository {
    /**
     * May be null; the view model treats a null result as not authenticated.
     */
    override suspend fun fetchAuthentication(): Authentication? {
        return preferencesHelper.getAuthentication()
    }

    override suspend fun fetchSelectedLanguage(): String {
        return preferencesHelper.getSelectedLanguage()
    }

    override suspend fun isFlagActive(): Boolean {
        return preferencesHelper.isFlagActive()
    }
}
