/*
 * Gson model for one chapter's audio. The snake_case keys map to camelCase properties, id, name,
 * abbreviation and testament use matching keys, and only audioUrl may be null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

import com.google.gson.annotations.SerializedName

data class AudioChapter(
    @SerializedName("book_number")
    val bookNumber: Int,

    @SerializedName("chapter_number")
    val chapterNumber: Int,
    val id: Int,

    @SerializedName("audio_free")
    val audioFree: Int,

    @SerializedName("audio_url")
    val audioUrl: String?,

    @SerializedName("audio_transcription_url")
    val audioTranscriptionUrl: String,
    val name: String,
    val abbreviation: String,
    val testament: Int
)
