/*
 * Reads the readings stored in the local database for one date string, limited to the language
 * saved in preferences.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleDailyReadingQuery
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

/** Lê as leituras do dia na Bíblia do aparelho, no idioma escolhido */
class BibleDailyReadingRepository(
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), BibleDailyReadingContract.Repository {

    /**
     * The language is read from preferences on every call, so a language change applies to the
     * next fetch. The date string is passed on unchanged, in whatever format the caller builds.
     */
    override suspend fun fetchBibleDailyReadings(date: String): List<BibleDailyReadingQuery> =
        appDatabase.bibleDailyReadingDao().fetchByDate(date, preferencesHelper.getSelectedLanguage())
}
