/*
 * Request body carrying the comment notes to save, serialized under "notes".
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.comment

import com.google.gson.annotations.SerializedName

data class SaveCommentNoteRequestBody(
    @SerializedName("notes") val notes: List<CommentNoteApi>
)
