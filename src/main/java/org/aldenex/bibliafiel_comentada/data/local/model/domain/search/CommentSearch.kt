/*
 * Room maps this class to a full-text search table over comment text, storing each comment beside
 * its verse, chapter, book and language so a match carries its location.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey

/**
 * With FTS4, Room requires the primary key to be the implicit rowid column, hence that fixed
 * column name.
 */
@Entity(tableName = "comment_search")
@Fts4
data class CommentSearch(
    @PrimaryKey @ColumnInfo(name = "rowid") val rowId: Int,
    @ColumnInfo(name = "comment_id") val commentId: String,
    @ColumnInfo(name = "comment_text") var commentText: String,
    @ColumnInfo(name = "verse_id") val verseId: String,
    @ColumnInfo(name = "verse_number") val verseNumber: String,
    @ColumnInfo(name = "chapter_id") val chapterId: String,
    @ColumnInfo(name = "chapter_number") val chapterNumber: String,
    @ColumnInfo(name = "book_id") val bookId: String,
    @ColumnInfo(name = "book_name") val bookName: String,
    @ColumnInfo(name = "language") val language: String
)
