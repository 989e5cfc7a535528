/*
 * OkHttp interceptor that sets Accept: application/json on every request and, when stored
 * authentication holds a token, adds an Authorization Bearer header.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api

import okhttp3.Interceptor
import okhttp3.Response
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class RequestInterceptor(private val preferencesHelper: PreferencesHelper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
        // The token is read on each request, so a change in preferences applies to the next call.
        preferencesHelper.getAuthentication()?.token?.let {
            request.header("Authorization", "Bearer $it")
        }
        return chain.proceed(request.build())
    }
}
