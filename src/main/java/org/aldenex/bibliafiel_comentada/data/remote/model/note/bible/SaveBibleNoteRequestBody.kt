/*
 * Wraps a list of BibleNoteApi entries under the JSON key notes.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.bible

import com.google.gson.annotations.SerializedName

data class SaveBibleNoteRequestBody(
    @SerializedName("notes")
    val notes:List<BibleNoteApi>

)
