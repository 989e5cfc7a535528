/*
 * Holds one verse search hit together with its chapter, book and testament values, read straight
 * from a query row.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.search

import androidx.room.ColumnInfo

/**
 * Not an entity: Room fills it by matching result columns to these names, with testament read from
 * a column of that exact name.
 */
data class NewSearch(
    @ColumnInfo(name = "verse_id") val verseId: String,
    @ColumnInfo(name = "verse_text") val verseText: String,
    @ColumnInfo(name = "verse_number") val verseNumber: String,
    @ColumnInfo(name = "chapter_id") val chapterId: String,
    @ColumnInfo(name = "chapter_number") val chapterNumber: String,
    @ColumnInfo(name = "book_id") val bookId: String,
    @ColumnInfo(name = "book_name") val bookName: String,
    val testament: String
)
