/*
 * Holds one comment note as received from the server, with each property read from the JSON key
 * named in its SerializedName.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.comment

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

/**
 * Only id, icon, alignment and lineSpacing are non-null types, and lineSpacing alone can change
 * after construction. When built in Kotlin without those arguments, icon defaults to 1, alignment
 * to "left" and lineSpacing to 4.
 */
data class CommentNoteDetailResponse(
    @SerializedName("id")
    val id:Long,
    @SerializedName("pos_ini")
    val posIni: Int?,
    @SerializedName("pos_end")
    val posEnd:Int?,
    @SerializedName("text")
    val text:String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("comment_book")
    val book: String?,
    @SerializedName("comment_book_abbreviation")
    val abbreviation: String?,
    @SerializedName("comment_id_start")
    val commentIdStart: Long?,
    @SerializedName("comment_id_end")
    val commentIdEnd: Long?,
    @SerializedName("icon")
    val icon:Long =1,
    @SerializedName("text_formatted")
    val htmlText:String?,
    @SerializedName("allignment")
    val alignment:String="left",
    @SerializedName("line_spacing")
    var lineSpacing:Int=4,
    @SerializedName("lang")
    val language: String?
)
