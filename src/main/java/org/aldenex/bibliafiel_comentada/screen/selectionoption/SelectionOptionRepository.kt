/*
 * Backs the selection-options screen with local storage. Each call reads the current language from
 * preferences and passes it to the database helper, so the colors and saved favorites follow
 * whichever language is selected at call time.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

open class SelectionOptionRepository(
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), SelectionOptionContract.Repository {

    /**
     * This is a getter, so the preferences are read on every access rather than once at
     * construction.
     */
    override val authentication: Authentication? get() = preferencesHelper.getAuthentication()

    override suspend fun fetchMostUsedColors(): List<HighlightColor> =
        databaseHelper.fetchMostUsedHighlightColors(preferencesHelper.getSelectedLanguage())

    /**
     * The return type is inferred from the helper and must stay compatible with the Long? that the
     * contract declares.
     */
    override suspend fun saveVerseFavoriteLocal(chapterId: Long, verseNumber: Int) =
        databaseHelper.saveVerseFavorite(chapterId, verseNumber, preferencesHelper.getSelectedLanguage())

}
