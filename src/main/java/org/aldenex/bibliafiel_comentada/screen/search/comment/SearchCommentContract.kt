/*
 * Declares the contract between the comment search screen's view model and its repository. The
 * view model takes search requests and scroll-position updates and publishes results, settings and
 * list events as LiveData. The repository does the suspend work of querying comments, storing the
 * top position and loading settings and books.
 */
package org.aldenex.bibliafiel_comentada.screen.search.comment

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting

interface SearchCommentContract {

    interface ViewModel : BaseContract.ViewModel {

        /**
         * Takes a nullable text, while the repository query needs a non-null one, so the view
         * model has to settle a null text before searching.
         */
        fun searchByText(
            text: String?, searchFilter: SearchFilter?,
            isCacheSearch: Boolean,
            delay: Long
        )

        fun saveLastTopPosition()

        fun increaseTopPosition(position: Int)

        fun fetchTextSetting()

        val textSetting: LiveData<TextSetting>

        val topSearchPosition: LiveData<Int>

        /**
         * Publishes Search rows, whereas the repository returns CommentSearch items, so results
         * are converted before they reach this stream.
         */
        val commentSearch: LiveData<List<Search>>

        /**
         * Carries no value; each emission is itself the signal.
         */
        val resetListPosition: LiveData<Unit>

        val resultCount: LiveData<Int>
    }

    interface Repository : BaseContract.Repository {

        suspend fun searchByQuery(
            text: String,
            searchFilter: SearchFilter?
        ): List<CommentSearch>

        suspend fun saveLastTopPosition(position: Int)

        /**
         * Nullable, so callers have to cope with no stored position.
         */
        suspend fun fetchLastTopPosition(): Int?

        suspend fun fetchTextSetting(): TextSetting

        suspend fun getBooksByName(names: List<String>): List<Book>
    }
}
