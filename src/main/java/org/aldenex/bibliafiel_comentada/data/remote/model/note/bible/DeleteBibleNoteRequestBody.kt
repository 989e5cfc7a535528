/*
 * Carries the ids of notes to delete under the JSON key notes.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.bible

import com.google.gson.annotations.SerializedName

data class DeleteBibleNoteRequestBody(
    @SerializedName("notes")
    val noteIds: List<Long>
)
