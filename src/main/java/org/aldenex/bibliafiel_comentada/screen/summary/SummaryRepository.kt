/*
 * Serves the summary screen's data from three sources: database DAOs, stored preferences and the
 * remote API. Most reads depend on the language selected in preferences. Saving a historic entry
 * writes it locally first. When a non-empty auth token exists, it then sends the entry to the API
 * and writes the local row again with the returned remote id.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.SaveHistoricRequestDetail

class SummaryRepository(
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(
    preferencesHelper
),
    SummaryContract.Repository {

    /**
     * The selected language value is used directly as the bible lookup key.
     */
    override suspend fun fetchBible() = appDatabase.bibleDao().fetchWithoutTextById(preferencesHelper.getSelectedLanguage())

    /**
     * Returns the stored summary only if its book's language matches the current selection, so a
     * summary picked under another language yields null.
     */
    override suspend fun fetchSummary(): Summary? = preferencesHelper.getLastSummarySelected()?.let {
        if (it.book?.language == preferencesHelper.getSelectedLanguage()) {
            it
        } else {
            null
        }
    }

    override suspend fun fetchVerse(verseId: Long): Verse? = appDatabase.verseDao().fetchById(verseId)

    internal suspend fun createHistoricRemote(historical: List<SaveHistoricRequestDetail>) = apiHelper.saveHistoric(historical)

    internal suspend fun fetchAuthentication() = preferencesHelper.getAuthentication()

    override suspend fun fetchLanguage() = preferencesHelper.getSelectedLanguage()

    override suspend fun saveHistoric(historic: Historic) {
        // The local insert runs first so its returned id can go into the request and later be set
        // on historic, making the second save target the same row.
        val id = saveHistoricLocal(historic)
        val logs = listOf(SaveHistoricRequestDetail(id, historic.verseId, preferencesHelper.getSelectedLanguage()))
        val authentication =
            fetchAuthentication()
        // Only a stored authentication with a non-empty token triggers the remote call; otherwise
        // the entry stays local.
        if (authentication?.token?.isNotEmpty() == true) {
            // A null response ends the call and leaves the row as first inserted.
            val responses = createHistoricRemote(logs) ?: return
            // Only the last response is read; with an empty list the index is -1 and the lookup
            // throws.
            responses[responses.lastIndex].run {
                historic.id = id
                historic.apiId = this.id
                historic.status = 0
                saveHistoricLocal(historic)
            }
        }
    }

    internal suspend fun saveHistoricLocal(historic: Historic) = appDatabase.historicDao().insertOrReplace(historic)

    override suspend fun fetchLastHistoric() = appDatabase.historicDao().fetchLast()

    override suspend fun saveSummary(summary: Summary) {
        preferencesHelper.saveLastSummarySelected(summary)
    }
}
