/*
 * Bridges audio Bible download management between a local database and a remote API. Local reads
 * and writes go through the book DAO and the downloaded-chapter DAO, while the available books and
 * a book's chapter audio come from the API helper. Each method is a single suspend call handed
 * straight to one of these, so callers must run them from a coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioBookBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse

/**
 * Keeps no state of its own beyond the three injected helpers, and also passes preferencesHelper
 * to the base class.
 */
class ManageDownloadRepository(
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), ManageDownloadContract.Repository {

    override suspend fun getAllBooksLocal(): List<Book> {
        return appDatabase.bookDao().fetchAll()
    }

    override suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter> {
        return appDatabase.downloadAudioChapterDao().fetchAllBooks()
    }

    override suspend fun getAudiosBook(bookNumber: Int, testament: Int): List<DownloadAudioChapter> {
        return appDatabase.downloadAudioChapterDao().fetchByBook(bookNumber, testament)
    }

    /**
     * Results from the API are not saved here, so a download is recorded only when
     * insertDownloadAudioChapter is called with it.
     */
    override suspend fun getAudioBook(audioBookBody: AudioBookBody): List<AudioChapter> {
        return apiHelper.postAudioBook(audioBookBody)
    }

    /**
     * Yields null when no stored record matches this book, chapter and testament.
     */
    override suspend fun getDownloadAudioChapter(bookNumber: Int, chapterNumber: Int, testament: Int): DownloadAudioChapter? {
        return appDatabase.downloadAudioChapterDao().fetchById(bookNumber, chapterNumber, testament)
    }

    override suspend fun insertDownloadAudioChapter(downloadAudioChapter: DownloadAudioChapter) {
        return appDatabase.downloadAudioChapterDao().insert(downloadAudioChapter)
    }

    override suspend fun getBooksAvailable(): BookResponse {
        return apiHelper.getBooks()
    }

    /**
     * Only the book's number and testament from bookItem.book go to the DAO's book-level delete,
     * not a per-chapter key.
     */
    override suspend fun deleteDownloadAudio(bookItem: BookItem) {
         return appDatabase.downloadAudioChapterDao().deleteBook(bookItem.book.number, bookItem.book.testament)
    }
}
