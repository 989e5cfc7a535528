/*
 * Implements the Bible highlight repository by delegating to the database layer. Searches go
 * through DatabaseHelper with the user's selected language added, bulk updates go through its
 * save-all call, and single saves go straight to the Bible highlight DAO. The preferences and
 * resource helpers are also handed to the shared AllHighlightRepository base.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.screen.highlight.AllHighlightRepository

class AllHighlightBibleRepository(
    resourceHelper: ResourceHelper,
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper
) : AllHighlightRepository(preferencesHelper, resourceHelper), AllHighlightBibleContract.Repository {

    override suspend fun searchBibleHighlights(text: String?, orderBy: Int?, colorId: Long?, categoryId: Long?, tagId: Long?, highlightType: Int) =
        databaseHelper.searchBibleHighlights(text, orderBy, tagId, colorId, categoryId, highlightType, preferencesHelper.getSelectedLanguage())

    override suspend fun updateBibleHighlight(selectedHighlights: List<BibleHighlight>) {
        // Updating has no separate path; it reuses the save-all call for the whole list.
        databaseHelper.saveAllBibleHighlights(selectedHighlights)
    }

    /**
     * Narrows the contract's Long? return type to a non-null Long, which is the value returned by
     * the DAO's insertOrReplace.
     */
    override suspend fun saveBibleHighlightLocal(bibleHighlight: BibleHighlight): Long {
        return appDatabase.bibleHighlightDao().insertOrReplace(bibleHighlight)
    }
}
