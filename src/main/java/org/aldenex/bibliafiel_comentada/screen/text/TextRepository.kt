/*
 * Supplies the text screen's about, help and terms content by passing the caller's Context
 * straight to ResourceHelper and returning its nullable String unchanged, while PreferencesHelper
 * goes only to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.text

import android.content.Context

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper

class TextRepository(
    preferencesHelper: PreferencesHelper,
    private val resourceHelper: ResourceHelper
) : BaseRepository(preferencesHelper), TextContract.Repository {

    /**
     * A null from the helper passes straight through, and TextViewModel posts it as it is.
     */
    override suspend fun fetchAbout(context: Context): String? {
        return resourceHelper.fetchAbout(context)
    }

    override suspend fun fetchHelp(context: Context): String? {
        return resourceHelper.fetchHelp(context)
    }

    override suspend fun fetchTerms(context: Context): String? {
        return resourceHelper.fetchTerms(context)
    }
}
