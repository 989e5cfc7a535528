/*
 * Declares the repository and view-model sides of the daily-reading screen.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleDailyReadingQuery

interface BibleDailyReadingContract {
    interface Repository : BaseContract.Repository {
        /**
         * Suspends while loading readings for the given date string.
         */
        suspend fun fetchBibleDailyReadings(date: String): List<BibleDailyReadingQuery>
    }

    interface ViewModel : BaseContract.ViewModel {
        val bibleDailyReadingsFetched: LiveData<List<BibleDailyReadingQuery>>

        /**
         * Takes no date, so the view model chooses it and delivers the results through
         * bibleDailyReadingsFetched.
         */
        fun fetchBibleDailyReadings()
    }
}
