/*
 * Loads one book's chapters from the local database for the chapter summary screen, passing the
 * preferences helper up to the base repository.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.chapter

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class SummaryChapterRepository(preferencesHelper: PreferencesHelper, private val appDatabase: AppDatabase) :
    BaseRepository(preferencesHelper), SummaryChapterContract.Repository {

    /**
     * Delegates straight to the chapter DAO query for the given book id, with no filtering or
     * mapping, and suspends so the view model's coroutine can call it.
     */
    override suspend fun fetchChaptersByBookId(bookId: Long): List<Chapter> {
        return appDatabase.chapterDao().fetchIdAndNumberByBookId(bookId)
    }

}
