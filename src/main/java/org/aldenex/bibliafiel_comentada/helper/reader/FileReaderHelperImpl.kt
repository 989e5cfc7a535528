/*
 * Reads bundled JSON assets through Util.loadJSONFromAsset and decodes them into lists with Gson.
 * Each method wraps its synchronous read in suspendCancellableCoroutine and resumes at once. Any
 * exception thrown while parsing inside the block therefore reaches the caller directly instead of
 * being resumed.
 */
package org.aldenex.bibliafiel_comentada.helper.reader

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONException
import org.json.JSONObject
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading.BibleReading
import org.aldenex.bibliafiel_comentada.util.Util

class FileReaderHelperImpl(private val context: Context) : FileReaderHelper {
    companion object {
        const val BIBLE_DAILY_READING_FILENAME: String = "bible_daily_reading.json"
        const val COLOR_FILENAME: String = "colors.json"
    }

    @Throws(JSONException::class)
    override
    /**
     * Missing or empty asset text resumes with a bare Exception. Otherwise the array under the
     * "list" key is turned back into a string and decoded by Gson. JSONObject throws JSONException
     * when the text is not a JSON object or has no "list" array.
     */
    suspend fun fetchBibleReadings(date: String): List<BibleReading>? = suspendCancellableCoroutine { continuation ->
        val jsonString = Util.loadJSONFromAsset(
            context,
            BIBLE_DAILY_READING_FILENAME
        )
        if (jsonString == null || jsonString.isEmpty()) {
            continuation.resumeWithException(Exception())
        } else {
            val jsonObject = JSONObject(jsonString)
            val gson = Gson()
            val jsonArray = jsonObject.getJSONArray("list")
            val listType: Type = object :
                TypeToken<List<BibleReading?>?>() {
            }.type

            continuation.resume(gson.fromJson<List<BibleReading>>(jsonArray.toString(), listType))
        }
    }

    override
    suspend fun fetchColors(): List<String>? = suspendCancellableCoroutine { continuation ->
        val jsonString = Util.loadJSONFromAsset(context, COLOR_FILENAME)
        val gson = Gson()
        val listType: Type = object :
            TypeToken<List<String?>?>() {
        }.type

        // Unlike the readings, there is no empty check here, and Gson returns null for null input.
        continuation.resume(gson.fromJson<List<String>>(jsonString, listType))
    }
}
