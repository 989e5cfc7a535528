/*
 * Declares the contract between the audio summary screen's view model and its data source. The
 * view model side exposes its state through LiveData, and its commands return nothing, so any
 * outcome has to reach the screen through that LiveData. The repository side is made only of
 * suspend functions, so each call needs a coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse

interface SummaryAudioContract {
    interface ViewModel: BaseContract.ViewModel {
        val reference: LiveData<String>
        val lastSummary: LiveData<Summary>
        val showInfoNewsAudios: LiveData<Boolean>

        fun fetchSummary()
        fun getInfoNewsAudiosRead()
        /**
         * Takes only a verse id, while the repository stores a whole Historic, so the
         * implementation must build one from it.
         */
        fun saveHistoric(verseId: Long)
        fun saveLastChapterViewed(chapterId: Long)
        fun saveSummary(summary: Summary)
        fun saveReadInfoNewsAudios()
        fun setBook(book: Book)
        fun setChapter(chapter: Chapter)

    }
    interface Repository: BaseContract.Repository{
        /**
         * Nullable, so callers must handle the case where no Bible is returned;
         * fetchChapterFromAudioChapter instead returns a non-null Bible.
         */
        suspend fun fetchBible(): Bible?
        suspend fun fetchBooksAvailable(): BookResponse
        suspend fun fetchChapterFromAudioChapter(
            chapterNumber: Int,
            bookNumber: Int,
            testament: Int
        ): Bible

        suspend fun fetchLanguage(): String
        suspend fun fetchLastHistoric(): Historic?
        suspend fun fetchSummary(): Summary?
        suspend fun fetchVerse(bibleChapterId: Long, number: Int): Verse?
        suspend fun getInfoNewsAudiosRead(): Boolean
        suspend fun saveHistoric(historic: Historic)
        /**
         * Takes no argument: it only records the flag that getInfoNewsAudiosRead reports back as a
         * Boolean.
         */
        suspend fun saveInfoNewsAudiosRead()
        suspend fun saveLastChapterViewed(chapterId: Long)
        suspend fun saveSummary(summary: Summary)
    }
}
