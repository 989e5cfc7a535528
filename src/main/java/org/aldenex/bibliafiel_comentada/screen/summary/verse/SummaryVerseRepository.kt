/*
 * Reads a chapter's verses from the local database for the view model and never returns null.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.verse

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class SummaryVerseRepository(preferencesHelper: PreferencesHelper
                             , private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper)
    , SummaryVerseContract.Repository {

    override suspend fun fetchVersesByChapterId(chapterId : Long): List<Verse> {
        // orEmpty turns a null DAO result into an empty list, so callers always get a list.
        return appDatabase.verseDao().fetchIdAndNumberByChapterId(chapterId).orEmpty()
    }

}
