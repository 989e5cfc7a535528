/*
 * Retrofit service that fetches any full URL, either streaming a file or returning text.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api2 {
    /**
     * The streamed body is not buffered; the caller must read and close it.
     */
    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): ResponseBody

    @GET
    suspend fun getSrtFile(@Url url: String): String
}
