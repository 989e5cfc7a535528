/*
 * Holds one Retrofit instance, built when the class loads, that converts bodies to plain strings
 * or primitives.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitClient {
    /**
     * The base URL is read once from bibliafiel.apiBaseUrl. Retrofit rejects a base URL whose path
     * lacks a trailing slash.
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("bibliafiel.apiBaseUrl", "https://api.scripture-app.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build();

    private RetrofitClient() {
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }
}
