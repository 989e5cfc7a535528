/*
 * Room row for the verse_favorite_audio_chapter table. Its key is book number, chapter number,
 * testament and verse number together, so each such combination is stored at most once. name,
 * abbreviation and created_at are required text columns.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "verse_favorite_audio_chapter",
    primaryKeys = ["book_number", "chapter_number", "testament", "verse_number"]
)
data class VerseFavoriteAudioChapter(
    @ColumnInfo(name = "book_number")
    val bookNumber: Int,

    @ColumnInfo(name = "chapter_number")
    val chapterNumber: Int,

    @ColumnInfo(name = "testament")
    val testament: Int,

    @ColumnInfo(name = "verse_number")
    val verseNumber: Int,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "abbreviation")
    val abbreviation: String,

    @ColumnInfo(name = "created_at")
    val createdAt: String
)
