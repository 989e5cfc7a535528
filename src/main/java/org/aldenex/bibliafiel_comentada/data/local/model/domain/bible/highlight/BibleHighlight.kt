/*
 * Parcelable Room row for the bible_highlight table, holding a highlight's text, its verse and
 * chapter positions, its color and category ids, a status, and copied book and chapter details.
 * Apart from the id, every field is nullable and mutable.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "bible_highlight")
data class BibleHighlight(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id: Long,

    @ColumnInfo(name = "api_id")
    var apiId: Long?,

    @ColumnInfo(name = "title")
    var title: String?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "text_highlighted")
    var textHighlighted: String?,

    @ColumnInfo(name = "start_verse_position")
    var startVersePosition: Int?,

    @ColumnInfo(name = "end_verse_position")
    var endVersePosition: Int?,

    @ColumnInfo(name = "start_chapter_position")
    var startChapterPosition: Int?,

    @ColumnInfo(name = "end_chapter_position")
    var endChapterPosition: Int?,

    @ColumnInfo(name = "type")
    var type: Int?,

    @ColumnInfo(name = "color_id")
    var colorId: Long?,

    @ColumnInfo(name = "chapter_id")
    var chapterId: Long?,

    @ColumnInfo(name = "start_verse_id")
    var startVerseId: Long?,

    @ColumnInfo(name = "end_verse_id")
    var endVerseId: Long?,

    @ColumnInfo(name = "highlight_category_id")
    var localHighlightCategoryId: Long?,

    @ColumnInfo(name = "status")
    var status: Int?,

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
