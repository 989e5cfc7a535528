/*
 * Gson-mapped detail for saving a Bible favorite, holding a verse's location as nullable fields,
 * with several properties bound to fixed snake_case JSON keys.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.save

import com.google.gson.annotations.SerializedName

data class SaveBibleFavoriteRequestDetail(
    val bookNumber: Int?,
    val testament: Int?,
    val chapter: Int?,
    @SerializedName("local_id")
    val localId: Long?,
    @SerializedName("verse_id")
    val verseId: Long?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("general_chapter")
    val generalChapter: Long?,
    @SerializedName("book")
    val bookName: String?,
    @SerializedName("bible_abreviation")
    val bookAbbreviation: String?
)
