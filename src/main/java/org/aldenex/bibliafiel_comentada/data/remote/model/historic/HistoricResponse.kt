/*
 * Maps one server history entry from its snake_case JSON fields through Gson.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.historic

import com.google.gson.annotations.SerializedName

/**
 * Only localId and language are declared nullable, and createdAt is kept as an unparsed string.
 */
data class HistoricResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("local_id")
    val localId: Long?,

    @SerializedName("verse_id")
    val verseId: Long,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("lang")
    val language: String?,

)
