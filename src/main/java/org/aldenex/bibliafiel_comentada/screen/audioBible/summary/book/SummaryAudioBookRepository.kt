/*
 * Gathers the data for the audio book summary screen from three sources: the local database for
 * books and downloaded chapters, the remote API for the books available, and preferences for the
 * chosen list layout. Every call is suspend, so callers must run it from a coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse

class SummaryAudioBookRepository(
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), SummaryAudioBookContract.Repository {
    /*Database*/
    override suspend fun fetchAllBooks(): List<Book> = appDatabase.bookDao().fetchAll()

    override suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter> =
        appDatabase.downloadAudioChapterDao().fetchAllBooks()

    /*API*/
    override suspend fun getBooksAvailable(): BookResponse = apiHelper.getBooks()

    /*Cache*/
    override suspend fun fetchListType(): Int =
        preferencesHelper.getSummaryBookListType(typeSummary = "audio")

    /**
     * Writes under the "audio" summary type, the same one fetchListType reads, so a saved layout
     * is read back only while both strings match.
     */
    override suspend fun saveListType(listType: Int) {
        preferencesHelper.saveSummaryBookListType(
            type = listType,
            typeSummary = "audio"
        )
    }
}
