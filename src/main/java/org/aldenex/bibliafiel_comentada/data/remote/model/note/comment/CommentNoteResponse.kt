/*
 * Server reply with comment notes split into insert, update and delete lists; Gson leaves any
 * missing list null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.comment

import com.google.gson.annotations.SerializedName

data class CommentNoteResponse(
    @SerializedName("insert_list") val insertList: List<CommentNoteDetailResponse>?,
    @SerializedName("update_list") val updateList: List<CommentNoteDetailResponse>?,
    @SerializedName("delete_list") val deleteList: List<CommentNoteDetailResponse>?
)
