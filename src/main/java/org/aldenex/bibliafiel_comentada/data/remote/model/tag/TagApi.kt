/*
 * Gson fills one tag record from snake_case JSON keys, and every field is nullable, so an absent
 * key leaves null rather than failing.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.tag

import com.google.gson.annotations.SerializedName

data class TagApi(
    @SerializedName("id") val id: Long?,
    @SerializedName("local_id") val localId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("lang") val language: String?
)
