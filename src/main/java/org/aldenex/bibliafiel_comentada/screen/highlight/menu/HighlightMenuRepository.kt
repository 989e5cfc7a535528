/*
 * Answers the menu's two count queries from the database, each limited to the language currently
 * saved in preferences.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HighlightMenuRepository(
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), HighlightMenuContract.Repository {
    /**
     * The language is read again on every call, so after the saved language changes, the next
     * fetch counts for the new language.
     */
    override suspend fun fetchHighlightAmount(): Int =
        databaseHelper.selectHighlightCount(preferencesHelper.getSelectedLanguage())

    override suspend fun fetchUnderLineAmount(): Int =
        databaseHelper.selectUnderlineCount(preferencesHelper.getSelectedLanguage())
}
