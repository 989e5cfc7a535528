/*
 * Supplies the bread screen's data by combining the database's bread queries with stored
 * preferences. Each bread query passes the currently selected language, which is read from
 * preferences at call time. A language change therefore applies to the next call, but not to a
 * LiveData already returned.
 */
package org.aldenex.bibliafiel_comentada.screen.bread

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class BreadRepository(
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper),
    BreadContract.Repository {

    override suspend fun countBreadByDay(day: Int): Int =
        appDatabase.breadDao()
            .countBreadByDay(day, preferencesHelper.getSelectedLanguage())

    override fun fetchBreadByDay(day: Int): LiveData<Bread> =
        appDatabase.breadDao()
            .fetchBreadByDay(day, preferencesHelper.getSelectedLanguage())

    /**
     * The setting is nullable, so callers must handle it being absent.
     */
    override suspend fun fetchTextSetting(): TextSetting? =
        preferencesHelper.getTextSetting()

    override fun fetchUserLanguage(): String =
        preferencesHelper.getSelectedLanguage()
}
