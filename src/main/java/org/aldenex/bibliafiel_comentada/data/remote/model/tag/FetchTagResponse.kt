/*
 * Gson maps a tag sync response into three nullable lists of tags to insert, update and delete.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.tag

import com.google.gson.annotations.SerializedName

data class FetchTagResponse(
    @SerializedName("insert_list") val insertList: List<TagApi>?,
    @SerializedName("update_list") val updateList: List<TagApi>?,
    @SerializedName("delete_list") val deleteList: List<TagApi>?
)
