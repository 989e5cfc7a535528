/*
 * Room row for the download_audio_chapter table, keyed by book number, chapter number and
 * testament together; every column is non-null, so each key triple has exactly one row.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "download_audio_chapter",
    primaryKeys = ["book_number", "chapter_number", "testament"]
)
data class DownloadAudioChapter(
    @ColumnInfo(name = "book_number")
    val bookNumber: Int,

    @ColumnInfo(name = "chapter_number")
    val chapterNumber: Int,

    @ColumnInfo(name = "testament")
    val testament: Int,

    @ColumnInfo(name = "subtitle_str")
    val subtitleStr: String,

    @ColumnInfo(name = "name_audio")
    val nameAudio: String
)
