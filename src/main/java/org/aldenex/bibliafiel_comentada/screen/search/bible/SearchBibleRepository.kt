/*
 * Serves the Bible search screen by sending scroll-position and text-setting storage to
 * preferences and verse searches to the database helper.
 */
package org.aldenex.bibliafiel_comentada.screen.search.bible

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class SearchBibleRepository(
    private val databaseHelper: DatabaseHelper,
    private val preferencesHelper: PreferencesHelper
): BaseRepository(preferencesHelper), SearchBibleContract.Repository {

    /**
     * Paired with saveLastTopPosition below, so the screen can restore a top position it saved
     * earlier.
     */
    override suspend fun fetchLastTopPosition(): Int = preferencesHelper.getLastTopBibleSearchPosition()

    override suspend fun fetchTextSetting(): TextSetting = preferencesHelper.getTextSetting()

    override suspend fun saveLastTopPosition(position: Int) = preferencesHelper.saveLastTopBibleSearchPosition(position)

    /**
     * The selected language is read from preferences on every call, so a language change applies
     * to the next search; a null filter is passed through unchanged.
     */
    override suspend fun searchByQuery(text: String, searchFilter: SearchFilter?): List<BibleSearch> = databaseHelper.searchBible(
        query = text, filter = searchFilter, language = preferencesHelper.getSelectedLanguage()
    )
}
