/*
 * Gson maps a highlight category JSON object onto snake_case-keyed nullable fields, so an absent
 * key such as local_id reads as null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category

import com.google.gson.annotations.SerializedName

data class HighlightCategoryApi(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("local_id")
    val localId: Long?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("lang")
    val language: String?
)
