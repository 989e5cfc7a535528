/*
 * Models a comment note as a remote API sends or receives it, with each property mapped by Gson to
 * a snake_case JSON key.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.comment

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable, so a key absent from the JSON leaves them null. The constructor gives
 * icon, alignment and lineSpacing defaults of 1, "left" and 4, and only lineSpacing is var.
 */
data class CommentNoteApi(
    @SerializedName("id")
    val id:Long?,
    @SerializedName("text")
    val text:String?,
    @SerializedName("pos_end")
    val posEnd:Int?,
    @SerializedName("pos_ini")
    val posIni: Int?,
    @SerializedName("local_id")
    val localId: Long?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("comment_id_end")
    val commentIdEnd: Long?,
    @SerializedName("comment_id_start")
    val commentIdStart: Long?,
    @SerializedName("icon")
    val icon:Long =1,
    @SerializedName("text_formatted")
    val htmlText: String?,
    @SerializedName("allignment")
    val alignment:String="left",
    @SerializedName("line_spacing")
    var lineSpacing:Int=4,
    @SerializedName("lang")
    val language: String?
        )
