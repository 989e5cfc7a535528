/*
 * Stores a highlight tag through the database helper; the preferences helper is only handed to
 * BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class CreatorTagRepository(
    preferencesHelper: PreferencesHelper, private val databaseHelper: DatabaseHelper

) : BaseRepository(preferencesHelper),
    CreatorTagContract.Repository {

    /**
     * Returns the Long from the helper's insert-or-replace call, which the view model stores as
     * the tag's id.
     */
    override suspend fun saveTagLocal(highlightTag: HighlightTag): Long {
        return databaseHelper.insertOrReplaceTag(highlightTag)
    }
}
