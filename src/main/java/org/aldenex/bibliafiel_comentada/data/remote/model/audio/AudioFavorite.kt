/*
 * Holds one favorited audio position in a Bible chapter, read from JSON through Gson's snake_case
 * keys and passed between Android components as a Parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; the two dates are the only
 * nullable fields.
 */
@Parcelize
data class AudioFavorite(
    @SerializedName("book_number")
    val bookNumber: Int,

    @SerializedName("chapter_number")
    val chapterNumber: Int,

    @SerializedName("audio_free")
    val audioFree: Int,
    val name: String,
    val abbreviation: String,
    val testament: Int,

    @SerializedName("created_at")
    val createdAt: Date?,

    @SerializedName("updated_at")
    val updatedAt: Date?,

    @SerializedName("verse_number")
    val verseNumber: Int,

    @SerializedName("audio_time")
    val audioTime: Int
) : Parcelable
