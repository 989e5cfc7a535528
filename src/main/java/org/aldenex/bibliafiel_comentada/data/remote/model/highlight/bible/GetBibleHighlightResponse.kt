/*
 * Gson fills three nullable lists of BibleHighlightApi from the insert_list, update_list and
 * delete_list keys, and a key absent from the JSON leaves its list null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible

import com.google.gson.annotations.SerializedName

data class GetBibleHighlightResponse(
    @SerializedName("insert_list")
    val insertList: List<BibleHighlightApi>?,
    @SerializedName("update_list")
    val updateList: List<BibleHighlightApi>?,
    @SerializedName("delete_list")
    val deleteList: List<BibleHighlightApi>?
)
