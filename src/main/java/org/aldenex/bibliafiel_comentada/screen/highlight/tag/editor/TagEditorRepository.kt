/*
 * Serves the tag editor's reads by delegating each one to the database helper, while the
 * preferences helper supplies the selected language and is also handed to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class TagEditorRepository(
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), TagEditorContract.Repository {

    override suspend fun fetchAllTags(): List<HighlightTag> {
        // Reads the selected language from the preferences on every call and passes it, with the
        // request for tags not marked deleted, to the database helper.
        return databaseHelper.selectAllTagsNotDeleted(preferencesHelper.getSelectedLanguage())
    }

    override suspend fun searchTags(text: String): List<HighlightTag> {
        // Unlike fetchAllTags, this passes no language, and the search text reaches the database
        // helper unchanged.
        return databaseHelper.searchHighlightTags(text)
    }

}
