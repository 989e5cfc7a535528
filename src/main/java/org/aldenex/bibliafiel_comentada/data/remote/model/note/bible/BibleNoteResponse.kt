/*
 * Groups remote notes into lists of inserted, updated and deleted notes; any of the three may be
 * null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.bible

import com.google.gson.annotations.SerializedName

data class BibleNoteResponse(
    @SerializedName("insert_list")
    val insertList: List<BibleNoteDetailResponse>?,
    @SerializedName("update_list")
    val updateList: List<BibleNoteDetailResponse>?,
    @SerializedName("delete_list")
    val deleteList: List<BibleNoteDetailResponse>?
)
