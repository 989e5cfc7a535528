/*
 * Declares both sides of the summary screen: a suspending repository that reads and writes
 * historic entries, the summary, the bible, the language and single verses, and a view model that
 * exposes the last summary and a reference string as LiveData. The view model's other methods
 * return nothing, so callers observe results through those LiveData getters.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible

interface SummaryContract {
    /**
     * Every function here suspends, so it must be called from a coroutine.
     */
    interface Repository : BaseContract.Repository {

        /*----------------------- Historic -----------------------*/

        suspend fun fetchLastHistoric(): Historic?
        suspend fun saveHistoric(historic: Historic)

        /**
         * fetchBible is the only non-null fetch, so an implementation must return a Bible rather
         * than null.
         */
        suspend fun fetchBible(): Bible
        suspend fun fetchLanguage(): String?

        /*---------------------- Verse -----------------------*/

        suspend fun fetchVerse(verseId: Long): Verse?

        /*---------------------- Summary -----------------------*/

        suspend fun fetchSummary(): Summary?

        /**
         * Saves a summary.
         *
         * @param summary Summary to save
         */
        suspend fun saveSummary(summary: Summary)
    }

    /**
     * None of these functions suspend, so an implementation has to start its own coroutine work to
     * call the repository.
     */
    interface ViewModel : BaseContract.ViewModel {
        fun getLastSummary(): LiveData<Summary>

        /*---------------------- Historic -----------------------*/

        fun saveHistoric(verseId: Long)

        /*---------------------- Bible -----------------------*/

        fun setBook(book: Book)
        fun setChapter(chapter: Chapter)

        /*---------------------- Summary -----------------------*/

        fun fetchSummary()
        fun getReference(): LiveData<String>

        /**
         * Saves the given summary.
         *
         * @param summary The summary content to save
         */
        fun saveSummary(summary: Summary)
    }
}
