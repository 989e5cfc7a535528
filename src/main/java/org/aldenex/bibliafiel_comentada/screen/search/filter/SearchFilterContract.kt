/*
 * Declares the two sides of the search filter screen. Repository has suspend functions that read
 * the stored authentication, the language, books by testament and the saved filter, and that write
 * the filter back. ViewModel takes requests from the view through its functions and answers
 * through the LiveData fields the view observes.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId

interface SearchFilterContract {

    interface Repository : BaseContract.Repository {

        suspend fun fetchAuthentication(): Authentication?
        suspend fun fetchSelectedLanguage(): String?
        suspend fun fetchBooks(testament: Int): List<Book>
        /**
         * The result is nullable, so callers must handle a missing saved filter.
         */
        suspend fun fetchSearchFilter(): SearchFilter?
        suspend fun saveSearchFilter(searchFilter: SearchFilter)
    }

    interface ViewModel : BaseContract.ViewModel {

        /**
         * A Unit value carries no payload; only the emission itself signals the event.
         */
        val warnNotSubscribed: LiveData<Unit>
        val checkBibleOption: LiveData<Int>
        val checkTypeOption: LiveData<Int>
        val checkTestamentOption: LiveData<Int>
        val books: LiveData<List<Book>>
        val searchFilterFetched: LiveData<SearchFilter?>
        val searchFilterSaved: LiveData<SearchFilter?>

        /**
         * All three arguments are nullable, so the view can pass null for any value it has no
         * choice for.
         */
        fun saveSearchFilter(tabFocus: Int?, testament: Int?, isExactly: Boolean?)
        fun fetchBooks(testament: Int?)
        fun checkIsSubscribed(
            optionId: SearchFilterOptionId,
            position: Int,
            filterList: Int
        )
    }
}
