/*
 * Carries one book's data from JSON, using Gson to map snake_case keys onto Kotlin properties, and
 * is Parcelable so it can be passed between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookDTO(
    val id: Int,
    val number: Int,
    val name: String,
    val abbreviation: String,
    val testament: Int,

    @SerializedName("created_at")
    val createdAt: Date?,

    @SerializedName("updated_at")
    val updatedAt: Date?,

    @SerializedName("has_audio_available")
    val audioAvailable: Int,

    @SerializedName("files_size")
    val filesSize: Double?
) : Parcelable {
    /**
     * Only the exact value 1 counts as available, so 0, 2 or any other integer gives false.
     */
    val hasAudioAvailable: Boolean
        get() = audioAvailable == 1
}
