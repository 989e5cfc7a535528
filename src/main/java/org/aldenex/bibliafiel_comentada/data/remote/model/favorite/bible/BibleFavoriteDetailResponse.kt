/*
 * Holds one favorite verse as Gson reads it from a server reply, mapping mixed snake_case and
 * camelCase JSON keys onto Kotlin properties.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible

import com.google.gson.annotations.SerializedName

/**
 * Only id and generalChapter are declared non-null; the JSON key for bookAbbreviation is spelled
 * bible_abreviation, and changing that string would leave the field unfilled.
 */
data class BibleFavoriteDetailResponse (
    @SerializedName("id") val id: Long,
    @SerializedName("book") val book: String?,
    @SerializedName("chapter") val chapter: Int?,
    @SerializedName("verse_id") val verseId: Long?,
    @SerializedName("bookNumber") val bookNumber: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("general_chapter") val generalChapter: Long,
    @SerializedName("bible_abreviation") val bookAbbreviation: String?,
    @SerializedName("lang") val language: String?
)
