/*
 * Repository for the historic screen that sends queries to the database helper and reads the text
 * setting from preferences. Fetching and searching both filter by the selected language, which is
 * read from preferences on every call. So a language change takes effect on the next fetch or
 * search, with no rebuild needed.
 */
package org.aldenex.bibliafiel_comentada.screen.historic

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HistoricRepository(
    private val databaseHelper: DatabaseHelper,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), HistoricContract.Repository {

    override suspend fun deleteHistoric() {
        // Deletion is handed to a status change across all historic entries.
        databaseHelper.changeAllHistoricStatus()
    }

    override suspend fun fetchHistoric(): List<HistoricRelation> {
        return databaseHelper.fetchAllHistoric(preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchTextSetting(): TextSetting? {
        return preferencesHelper.getTextSetting()
    }

    override suspend fun searchHistoric(text: String): List<HistoricRelation> {
        return databaseHelper.searchHistoric(
            query = text,
            language = preferencesHelper.getSelectedLanguage()
        )
    }
}
