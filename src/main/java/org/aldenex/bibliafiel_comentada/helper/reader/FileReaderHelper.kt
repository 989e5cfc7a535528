/*
 * Declares the contract for reading bundled data as nullable lists by suspending: the daily Bible
 * readings and the color list.
 */
package org.aldenex.bibliafiel_comentada.helper.reader

import org.json.JSONException
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading.BibleReading

interface FileReaderHelper {
    /**
     * Fetch the daily Bible readings
     */
    @Throws(JSONException::class)
    suspend fun fetchBibleReadings(date: String): List<BibleReading>?

    suspend fun fetchColors(): List<String>?
}
