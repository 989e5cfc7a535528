/*
 * Reads highlight categories from the database for the language saved in preferences, and hands
 * the preferences helper on to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.move

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class MoveHighlightCategoryRepository(
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), MoveHighlightCategoryContract.Repository {

    override suspend fun fetchAllHighlightCategories(): List<HighlightCategory> {
        // The language is read on every call, so a change of language takes effect on the next
        // fetch.
        return databaseHelper.selectAllHighlightCategories(preferencesHelper.getSelectedLanguage())
    }

}
