/*
 * Gson model of a save result: an id, a local_id, and nullable created_at and generalChapter
 * values that may be absent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.save

import com.google.gson.annotations.SerializedName

data class SaveBibleFavoriteResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("local_id")
    val localId: Long,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("generalChapter")
    val generalChapter: Long?
)
