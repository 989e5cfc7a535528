/*
 * Represents one verse favorite sent to or received from the server. It keeps the server id next
 * to a local id, and every field is nullable.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerseFavoriteApi(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("local_id")
    val localId: Long?,
    @SerializedName("verse_id")
    val verseId: Long?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("lang")
    val lang: String?,
) : Parcelable {
    /**
     * Builds a favorite from local data only, leaving id, createdAt and updatedAt null. For
     * example, VerseFavoriteApi(5, 12, "en") gives id = null, localId = 5 and verseId = 12.
     */
    constructor(
        localId: Long?,
        verseId: Long?,
        lang: String?
    ) : this(null, localId, verseId, null, null, lang)
}
