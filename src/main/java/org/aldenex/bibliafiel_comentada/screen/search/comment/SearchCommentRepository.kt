/*
 * Serves the comment-search screen's data from three sources: the database helper runs comment
 * searches, preferences hold the saved scroll position and text settings, and the app database
 * looks up books. Searches and book lookups both read the selected language from preferences at
 * call time, so results follow the current setting.
 */
package org.aldenex.bibliafiel_comentada.screen.search.comment

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class SearchCommentRepository(
    private val databaseHelper: DatabaseHelper,
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), SearchCommentContract.Repository {

    override suspend fun searchByQuery(
        text: String,
        searchFilter: SearchFilter?
    ): List<CommentSearch> {
        // The filter is passed through as given, and a null filter is handled by the database
        // helper.
        return databaseHelper.searchComments(text, searchFilter, preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchLastTopPosition(): Int {
        return preferencesHelper.lastTopCommentSearchPosition
    }

    override suspend fun saveLastTopPosition(position: Int) {
        preferencesHelper.saveLastTopCommentSearchPosition(position)
    }

    override suspend fun fetchTextSetting(): TextSetting {
        return preferencesHelper.textSetting
    }

    override suspend fun getBooksByName(names: List<String>): List<Book> {
        // Runs one DAO query per name and keeps the input order, so an empty list returns an empty
        // result without touching the database.
        return names.map {
            appDatabase.bookDao().fetchNameAndAbbreviationByName(
                it, preferencesHelper.getSelectedLanguage()
            )
        }
    }
}
