/*
 * Defines the search screen's contract. Repository offers suspend calls to run bible and comment
 * searches and to load books. It also stores and reads back the last search text and filter, the
 * list position and whether filters are open. ViewModel exposes LiveData the screen observes, plus
 * commands that feed it. Streams typed Unit signal only that an event happened and carry no
 * payload.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.content.Context
import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter

interface SearchContract {
    interface Repository : BaseContract.Repository {
        suspend fun isLastSearchComment(): Boolean?

        suspend fun fetchSelectedLanguage(): String?

        suspend fun fetchAuthentication(): Authentication?

        suspend fun searchByQuery(text: String, searchFilter: SearchFilter?): List<BibleSearch>

        suspend fun searchCommentByQuery(text: String, searchFilter: SearchFilter?): List<CommentSearch>

        suspend fun getBooks() : List<Book>

        /**
         * Text and filter may both be null, so a search can be stored without either, while
         * isComment is always required.
         */
        suspend fun saveLastSearch(text: String?, searchFilter: SearchFilter?, isComment: Boolean)

        suspend fun getLastSearchText() : String?

        suspend fun getLastSearchFilter() : SearchFilter?

        suspend fun saveFiltersOpen(open: Boolean)

        suspend fun getFiltersOpen() : Boolean?

        suspend fun saveLastPosition(position: Int)

        suspend fun getLastPosition() : Int?

        suspend fun isFlagActive() : Boolean

        /**
         * Books are looked up by a list of names, not by id.
         */
        suspend fun getBooksByName(names: List<String>) : List<Book>
    }

    interface ViewModel : BaseContract.ViewModel {
        /**
         * Bible and comment results arrive on separate streams that share the Search element type.
         */
        val searchBible: LiveData<List<Search>>
        val searchComment: LiveData<List<Search>>
        val totalResults: LiveData<Int>
        val searchResultInitials: LiveData<List<Book>>
        val showFilters: LiveData<Unit>
        val hideFilters: LiveData<Unit>
        val filterParameters: LiveData<String>
        val searchEmpty: LiveData<Unit>
        val lastSearchedText: LiveData<String>
        val lastSearchCleared: LiveData<Unit>

        val lastBookSearched: LiveData<Book?>

        val books : LiveData<List<Book>>

        val lastPosition: LiveData<Int?>

        val showComment: LiveData<Unit>

        val showMessage: LiveData<Unit>

        val checkRadioButton: LiveData<Int>

        val warnNotAuthenticated : LiveData<Unit>

        val warnNotSubscribed : LiveData<Unit>

        /**
         * Text here may be null, but the repository search methods require a non-null String, so
         * null must be dealt with before any repository call.
         */
        fun searchByText(text: String?, searchFilter: SearchFilter?)

        fun searchCommentByText(text: String?, searchFilter: SearchFilter?)

        fun changeFiltersVisibility(showFilters: Boolean)

        fun onFilterParametersChange(selectedViewId: Int, specificBook: String?=null, actualContext: Context)

        fun clearLastSearch()

        fun fetchLastPosition()

        /**
         * Only the position and the comment flag are passed. The text and filter that the
         * repository's saveLastSearch also takes are not parameters here.
         */
        fun saveLastSearch(touchPosition: Int, isComment: Boolean)

        fun fetchBooks()

        fun fetchLastSearch()

        fun checkIsSubscribed()
    }
}
