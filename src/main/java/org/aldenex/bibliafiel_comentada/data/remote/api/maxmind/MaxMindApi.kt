/*
 * Retrofit interface whose nested Factory builds an instance that parses JSON with Gson.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api.maxmind

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface MaxMindApi {
    class Factory {
        companion object {
            /**
             * Each call builds a new Retrofit, reading the base URL from bibliafiel.maxmindBaseUrl
             * at that moment.
             */
            fun create(): MaxMindApi {
                val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("bibliafiel.maxmindBaseUrl", "https://geoip.maxmind.com/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                return retrofit.create(MaxMindApi::class.java)
            }
        }
    }
}
