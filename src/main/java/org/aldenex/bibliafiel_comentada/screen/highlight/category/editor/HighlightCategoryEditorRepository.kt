/*
 * Serves the category editor's data by passing each call straight to DatabaseHelper. The
 * PreferencesHelper goes to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HighlightCategoryEditorRepository(
    preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper,
) : BaseRepository(preferencesHelper),
    HighlightCategoryEditorContract.Repository {
    /**
     * Which categories are left out is decided inside DatabaseHelper.
     */
    override suspend fun fetchAllHighlightCategories() = databaseHelper.selectAllHighlightCategoriesNotDeleted()
    /**
     * The search text is passed on unchanged, and DatabaseHelper applies the matching.
     */
    override suspend fun searchHighlightCategories(text: String) = databaseHelper.searchHighlightCategories(text)
}
