/*
 * Request body listing the IDs of comment notes to delete, sent as "notes".
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.comment

import com.google.gson.annotations.SerializedName

data class DeleteCommentNoteRequestBody(
    @SerializedName("notes") val noteIds: List<Long>
)
