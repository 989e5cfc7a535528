/*
 * Requests the URL given by bibliafiel.ipBaseUrl, or a default, and returns the response body
 * trimmed of surrounding whitespace.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api.maxmind

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object IpRequestClient {
    /**
     * execute() blocks, so the call runs on Dispatchers.IO, and use closes the response
     * afterwards.
     */
    suspend fun getPublicIP(): String = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(System.getProperty("bibliafiel.ipBaseUrl", "https://api.ipify.org/"))
            .build()
        OkHttpClient().newCall(request).execute().use { it.body()!!.string().trim() }
    }
}
