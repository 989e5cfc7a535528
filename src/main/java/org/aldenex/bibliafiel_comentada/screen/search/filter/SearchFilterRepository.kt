/*
 * Backs the search filter contract with local storage. Authentication, the selected language and
 * the saved filter are read from and written to PreferencesHelper, while books come from the app
 * database's book DAO. Each method forwards a single call, so behaviour on missing data is that of
 * the helper or the DAO.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

/**
 * The same preferencesHelper serves this class and is also passed to BaseRepository's constructor.
 */
class SearchFilterRepository(private val appDatabase: AppDatabase, private val preferencesHelper: PreferencesHelper) : BaseRepository(preferencesHelper), SearchFilterContract.Repository {

    override suspend fun fetchAuthentication(): Authentication? {
        return preferencesHelper.getAuthentication()
    }

    override suspend fun fetchSelectedLanguage(): String? {
        return preferencesHelper.getSelectedLanguage()
    }

    override suspend fun fetchBooks(testament: Int): List<Book> {
        // The language is read from preferences on every call, so the DAO gets the testament
        // together with the language selected at that moment. Example: fetchBooks(0) asks for
        // testament 0 in the current language.
        return appDatabase.bookDao().fetchByTestament(testament, preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchSearchFilter(): SearchFilter? {
        return preferencesHelper.searchFilter
    }

    override suspend fun saveSearchFilter(searchFilter: SearchFilter) {
        preferencesHelper.saveSearchFilter(searchFilter)
    }
}
