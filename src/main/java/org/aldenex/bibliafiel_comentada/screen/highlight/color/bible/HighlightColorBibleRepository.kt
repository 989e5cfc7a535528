/*
 * Supplies observable lists of Bible highlight colors, each paired with an amount, for one
 * highlight type and for the language saved in preferences.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.bible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HighlightColorBibleRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
) : BaseRepository(preferencesHelper), HighlightColorBibleContract.Repository {
    /**
     * The language is read from preferences at call time, so a later language change takes effect
     * only when this is called again; the DAO's LiveData is returned as is.
     */
    override fun fetchAllHighlightColorsBible(highlightType: Int): LiveData<List<HighlightColorRelation>> {
        return appDatabase.highlightColorDao().selectBibleColorAmountByHighlightType(highlightType, preferencesHelper.getSelectedLanguage())
    }

}
