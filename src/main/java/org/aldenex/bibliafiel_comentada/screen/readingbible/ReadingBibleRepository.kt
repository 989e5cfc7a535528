/*
 * Implements the reading screen's repository. It forwards the read request to ApiHelper and the
 * reading update to the database's reading DAO, and the preferences helper goes only to
 * BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.readingbible

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.ReadRequest

class ReadingBibleRepository(
    preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), ReadingBibleContract.Repository {

    /**
     * Passes ApiHelper's response, possibly null, straight through, with no mapping or error
     * handling here.
     */
    override suspend fun sendRead(readRequest: ReadRequest): BaseResponse? =
        apiHelper.sendRead(readRequest)

    /**
     * Writes the given Reading through the DAO's update method.
     */
    override suspend fun updateReading(reading: Reading) = appDatabase.readingDao().update(reading)

}
