/*
 * Room entity for the bible_note table that is also Parcelable, so a note can be stored in the
 * database and also put into a Bundle or Intent. Each property maps to the column named in its
 * annotation.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Room treats an id of 0 as unset on insert and lets SQLite assign the next id. Some columns
 * differ from their property names, such as htmlText stored as text_formatted, so queries must use
 * the column names.
 */
@Parcelize
@Entity(tableName = "bible_note")
data class BibleNote(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id: Long,

    @ColumnInfo(name = "api_id")
    var apiId: Long?,

    @ColumnInfo(name = "text")
    var text: String?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "chapter_id")
    var chapterId: Long?,

    @ColumnInfo(name = "start_verse_id")
    var startVerseId: Long?,

    @ColumnInfo(name = "end_verse_id")
    var endVerseId: Long?,

    @ColumnInfo(name = "status")
    var status: Int?,

    @ColumnInfo(name = "icon")
    var icon: Long = 1,

    @ColumnInfo(name = "text_formatted")
    var htmlText: String? = null,

    @ColumnInfo(name = "allignment")
    var allignment: String = "left",

    @ColumnInfo(name = "line_spacing")
    var lineSpacing: Int = 4,

    @ColumnInfo(name = "book_name")
    var bookName: String? = null,

    @ColumnInfo(name = "book_abbreviation")
    var bookAbbreviation: String? = null,

    @ColumnInfo(name = "testament")
    var testament: Int? = null,

    @ColumnInfo(name = "chapter_number")
    var chapterNumber: Int? = null,

    @ColumnInfo(name = "lang")
    var lang: String? = null
) : Parcelable
