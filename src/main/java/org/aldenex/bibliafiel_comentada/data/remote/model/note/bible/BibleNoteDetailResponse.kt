/*
 * Holds one Bible note as Gson reads it from a JSON response, each property filled from the key in
 * its SerializedName annotation; the nullable types accept keys that are absent or null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.bible

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

/**
 * A note is placed in the text by book, chapter, verse ids and the pos_ini and pos_end positions,
 * and it carries both plain text and text_formatted, plus alignment and line spacing.
 */
data class BibleNoteDetailResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String?,
    @SerializedName("book_name")
    val bookName: String?,
    @SerializedName("chapter")
    val chapter: Int?,
    @SerializedName("pos_ini")
    val posIni: Int?,
    @SerializedName("pos_end")
    val posEnd: Int?,
    @SerializedName("verse_id")
    val verseId: Long?,
    @SerializedName("testament")
    val testament: Int?,
    @SerializedName("verse_end")
    val verse_end: Long?,
    @SerializedName("verse_init")
    val verseInit: Long?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("bookNumber")
    val bookNumber: Int?,
    @SerializedName("book_abbreviation")
    val bookAbbreviation: String?,
    @SerializedName("verse_id_end")
    val verseIdEnd: Long?,
    @SerializedName("generalChapter")
    val generalChapter: Long?,
    @SerializedName("icon")
    val icon: Long = 1,

    @SerializedName("text_formatted")
    val htmlText: String?,

    @SerializedName("allignment")
    val alignment: String? = "left",

    @SerializedName("line_spacing")
    var lineSpacing: Int = 4,
    @SerializedName("lang")
    val lang: String?
)
