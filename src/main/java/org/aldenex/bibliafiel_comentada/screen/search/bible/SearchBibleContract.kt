/*
 * Declares how the Bible search screen's data layer and view model fit together. The repository
 * saves and restores the list's top scroll position, loads text settings, and runs a text query
 * with an optional filter, returning BibleSearch rows. The view model turns these results into
 * LiveData streams for the screen to observe.
 */
package org.aldenex.bibliafiel_comentada.screen.search.bible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting

interface SearchBibleContract {

    interface Repository : BaseContract.Repository {

        suspend fun saveLastTopPosition(
            position: Int
        )

        suspend fun fetchLastTopPosition(): Int?

        suspend fun fetchTextSetting(): TextSetting

        suspend fun searchByQuery(
            text: String,
            searchFilter: SearchFilter?
        ): List<BibleSearch>
    }

    interface ViewModel : BaseContract.ViewModel {

        val searchBible: LiveData<List<Search>>

        /**
         * Emits Unit as a signal with no payload, telling the screen to reset its list position.
         */
        val resetListPosition: LiveData<Unit>

        val resultCount: LiveData<Int>

        val textSetting: LiveData<TextSetting>

        val topSearchPosition: LiveData<Int>

        fun increaseTopPosition(position: Int)

        fun saveLastTopPosition()

        fun searchByText(
            text: String?,
            searchFilter: SearchFilter?,
            isCacheSearch: Boolean,
            delay: Long
        )

        fun fetchTextSetting()
    }
}
