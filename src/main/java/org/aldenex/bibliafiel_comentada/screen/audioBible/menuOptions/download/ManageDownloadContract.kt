/*
 * Defines the contract between the audio-Bible download screen's view model and its data source.
 * The view model exposes LiveData streams for the screen to observe, and the screen triggers work
 * through its action methods. The repository's suspend functions read the local book list, the
 * remote book catalog and chapter audio, and keep local records of downloaded chapters.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.content.Context

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioBookBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse

interface ManageDownloadContract {
    interface ViewModel : BaseContract.ViewModel {
        val booksAvailable: LiveData<List<BookItem>>
        val booksDownload: LiveData<List<DownloadFiles>>
        val successDownload: LiveData<Unit>
        /**
         * Each error event pairs the affected book with a message string.
         */
        val errorDownload: LiveData<Pair<BookItem, String>>
        /**
         * Progress is reported per book as a Double.
         */
        val progressBook: LiveData<Pair<BookItem, Double>>
        val bookDelete: LiveData<BookItem>
        val cancelDownload: LiveData<BookItem>
        /**
         * The book is nullable, so observers must handle a storage warning that has no book
         * attached.
         */
        val notEnoughStorageSpace: LiveData<Pair<BookItem?, Unit>>

        fun downloadAll(context: Context)
        fun downloadBook(context: Context, bookItem: BookItem)
        fun deleteBook(context: Context, bookItem: BookItem)
        fun cancelBookDownload(bookItem: BookItem)
        fun loadBooksAvailable()
    }

    interface Repository : BaseContract.Repository {
        suspend fun getAllBooksLocal(): List<Book>
        suspend fun getBooksAvailable(): BookResponse
        suspend fun getAudioBook(audioBookBody: AudioBookBody): List<AudioChapter>

        /**
         * A nullable result lets callers handle a book, chapter and testament with no stored
         * record.
         */
        suspend fun getDownloadAudioChapter(bookNumber: Int, chapterNumber: Int, testament: Int): DownloadAudioChapter?
        suspend fun getAudiosBook(bookNumber: Int, testament: Int): List<DownloadAudioChapter>
        suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter>
        suspend fun insertDownloadAudioChapter(downloadAudioChapter: DownloadAudioChapter)
        /**
         * Deletion is keyed by the screen's BookItem, not by book and testament numbers like the
         * lookups above.
         */
        suspend fun deleteDownloadAudio(bookItem: BookItem)
    }
}
