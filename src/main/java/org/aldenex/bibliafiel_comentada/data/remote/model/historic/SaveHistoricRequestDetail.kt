/*
 * Describes one history entry to upload; every field is non-null, and no server id or timestamp is
 * sent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.historic

import com.google.gson.annotations.SerializedName

data class SaveHistoricRequestDetail(
    @SerializedName("local_id")
    val localId: Long,

    @SerializedName("verse_id")
    val verseId: Long,

    @SerializedName("lang")
    val lang: String
)
