/*
 * Gson writes categoryIds under the JSON key "categories", so ids 3 and 7 are sent as
 * {"categories":[3,7]}.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category

import com.google.gson.annotations.SerializedName

data class DeleteHighlightCategoryRequestBody(
    @SerializedName("categories")
    val categoryIds: List<Long>
)
