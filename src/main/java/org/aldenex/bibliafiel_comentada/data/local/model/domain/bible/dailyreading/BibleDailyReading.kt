/*
 * Room row tying a reading date to one chapter id, with an optional language.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Caller assigns ids; language defaults to pt_BR if omitted.
 */
@Entity(tableName = "bible_daily_reading")
data class BibleDailyReading(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo
    val id: Long,

    @ColumnInfo(name = "date")
    val date: String,

    @ColumnInfo(name = "chapter_id")
    val chapterId: Long,

    @ColumnInfo(name = "language")
    val language: String? = "pt_BR"
)
