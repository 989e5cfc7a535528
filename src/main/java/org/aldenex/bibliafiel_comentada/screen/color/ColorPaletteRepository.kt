/*
 * Supplies the highlight colors for the palette to the ViewModel by reading them from the local
 * database, filtered by the language selected in preferences.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class ColorPaletteRepository(
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), ColorPaletteContract.Repository {

    override suspend fun fetchColors(): List<HighlightColor> {
        // The language is read on every call, so a changed preference takes effect on the next
        // fetch.
        return databaseHelper.fetchAllHighlightColors(preferencesHelper.getSelectedLanguage())
    }

}
