/*
 * Defines the contracts for the audio Bible book summary screen. The repository supplies all
 * books, the available books, downloaded chapters and the stored list type. The view model exposes
 * books, list type and an empty-state signal as LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse

interface SummaryAudioBookContract {
    interface Repository : BaseContract.Repository {
        suspend fun fetchAllBooks(): List<Book>
        suspend fun getBooksAvailable(): BookResponse
        suspend fun saveListType(listType: Int)
        suspend fun fetchListType(): Int
        suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter>
    }
    interface ViewModel : BaseContract.ViewModel {
        /**
         * These are the rows fed to SummaryAudioBookAdapter, each a book with its enabled flag.
         */
        val books: LiveData<List<BookItem>>
        val listType: LiveData<Int>
        val withoutBooks: LiveData<Unit>
        fun fetchListType()
        fun fetchAllBooks()
        fun fetchAllBooksOffline()
        fun saveListType(listType: Int)
    }
}
