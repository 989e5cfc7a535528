package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the insert_list, update_list and delete_list arrays of HighlightCategoryApi into
 * three nullable lists, each left null when its key is absent.
 */
data class HighlightCategoryResponse(
    @SerializedName("insert_list")
    val insertList: List<HighlightCategoryApi>?,
    @SerializedName("update_list")
    val updateList: List<HighlightCategoryApi>?,
    @SerializedName("delete_list")
    val deleteList: List<HighlightCategoryApi>?
)
