/*
 * Supplies the filter choices for highlights: categories come through the category DAO and tags
 * through DatabaseHelper, each limited to the language stored in preferences. The language is read
 * on every call, so a changed language applies on the next fetch.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HighlightFilterRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), HighlightFilterContract.Repository {

    override suspend fun fetchHighlightCategories(): List<HighlightCategory> {
        return appDatabase.highlightCategoryDao()
            .selectAllNotDeleted(preferencesHelper.getSelectedLanguage())
    }

    /**
     * Tags go through DatabaseHelper rather than a DAO, but follow the same rule as categories:
     * only entries that are not deleted, in the selected language.
     */
    override suspend fun fetchHighlightTags(): List<HighlightTag> {
        return databaseHelper.selectAllTagsNotDeleted(preferencesHelper.getSelectedLanguage())
    }
}
