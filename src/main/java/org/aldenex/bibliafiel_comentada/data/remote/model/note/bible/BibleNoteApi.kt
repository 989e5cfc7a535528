/*
 * Maps a Bible note exchanged with the server as JSON through Gson, covering its plain and
 * formatted text, verse range, book and chapter details and display settings.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.note.bible

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: htmlText maps to "text_formatted",
 * chapterNumber to "chapter", and alignment to the key spelled "allignment"; lineSpacing is the
 * only mutable property.
 */
data class BibleNoteApi(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("local_id")
    val localId: Long?,

    @SerializedName("verse_id")
    val verseId: Long?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("verse_id_end")
    val verseIdEnd: Long?,

    @SerializedName("generalChapter")
    val generalChapter: Long?,

    @SerializedName("icon")
    val icon: Long?,

    @SerializedName("text_formatted")
    val htmlText: String?,

    @SerializedName("allignment")
    val alignment: String = "left",

    @SerializedName("line_spacing")
    var lineSpacing: Int = 4,

    @SerializedName("book_name")
    val bookName: String?,

    @SerializedName("book_abbreviation")
    val bookAbbreviation: String?,

    @SerializedName("testament")
    val testament: Int?,

    @SerializedName("chapter")
    val chapterNumber: Int?,

    @SerializedName("lang")
    val lang: String?,

    )
