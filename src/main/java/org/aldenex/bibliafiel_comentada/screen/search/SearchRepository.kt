/*
 * Serves the search screen's data needs through three collaborators. Preferences hold the saved
 * screen and search state: whether the filter panel is open, the last list position, the last text
 * and filter, and whether the last search was a comment search. The database and its helper run
 * the Bible, comment and book queries. Each query reads the selected language from preferences at
 * call time, so a language change applies from the next call on.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class SearchRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper),
    SearchContract.Repository {

    override suspend fun isFlagActive(): Boolean {
        return preferencesHelper.isFlagActive()
    }

    override suspend fun getFiltersOpen(): Boolean {
        return preferencesHelper.getFiltersOpen()
    }

    override suspend fun saveFiltersOpen(isOpen: Boolean) {
        preferencesHelper.saveFiltersOpen(isOpen)
    }

    /**
     * Pairs with saveLastPosition: both read and write the same top Bible search position
     * preference.
     */
    override suspend fun getLastPosition(): Int {
        return preferencesHelper.getLastTopBibleSearchPosition()
    }

    override suspend fun saveLastPosition(position: Int) {
        preferencesHelper.saveLastTopBibleSearchPosition(position)
    }

    override suspend fun isLastSearchComment(): Boolean = preferencesHelper.isLastSearchComment()

    /**
     * Stores the last search as three separate preference writes in this order. A null text or
     * filter is passed on unchanged.
     */
    override suspend fun saveLastSearch(searchString: String?, searchFilter: SearchFilter?, isComment: Boolean) {
        preferencesHelper.saveLastTextSearched(searchString)
        preferencesHelper.saveSearchFilter(searchFilter)
        preferencesHelper.saveIsLastSearchComment(isComment)
    }

    override suspend fun getLastSearchText(): String? = preferencesHelper.getLastTextSearched()

    override suspend fun getLastSearchFilter(): SearchFilter? = preferencesHelper.getSearchFilter()

    /**
     * Passes the query, the optional filter and the current language to the helper; comment search
     * below follows the same pattern.
     */
    override suspend fun searchByQuery(searchString: String, searchFilters: SearchFilter?): List<BibleSearch> {
        return databaseHelper.searchBible(searchString, searchFilters, preferencesHelper.getSelectedLanguage())
    }

    override suspend fun searchCommentByQuery(searchString: String, searchFilters: SearchFilter?): List<CommentSearch> {
        return databaseHelper.searchComments(searchString, searchFilters, preferencesHelper.getSelectedLanguage())
    }

    /**
     * Fetches every book stored for the current language.
     */
    override suspend fun getBooks(): List<Book> {
        return appDatabase.bookDao().fetchAll(preferencesHelper.getSelectedLanguage())
    }

    /**
     * Runs one book query per name in input order and reads the language each time. Duplicate
     * names therefore give repeated books, and the result follows the input order before any
     * thinning.
     */
    override suspend fun getBooksByName(names: List<String>): List<Book> {
        val booksNames = mutableListOf<Book>()
        for (book in names) {
            booksNames.add(appDatabase.bookDao().fetchNameAndAbbreviationByName(book, preferencesHelper.getSelectedLanguage()))
        }
        // Long lists keep only every other book
        if (booksNames.size >= 30){
            // Example: 31 names give 31 books, kept at indexes 0, 2, …, 30, which leaves 16 books.
            // 30 names leave 15, while 29 names stay whole.
            val chunckedBooks = mutableListOf<Book>()
            booksNames.forEachIndexed { index, book ->
                if (index % 2 == 0) chunckedBooks.add(book)
            }
            return chunckedBooks
        }
        else return booksNames

    }

    override suspend fun fetchSelectedLanguage(): String = preferencesHelper.getSelectedLanguage()

    override suspend fun fetchAuthentication(): Authentication? = preferencesHelper.getAuthentication()

}
