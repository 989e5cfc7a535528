/*
 * Defines a Room row in the "comment" table that is also Parcelable, linking optional text to a
 * chapter and a verse range from startVerseId to endVerseId.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.comment

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "comment")
data class Comment(
    @ColumnInfo
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    @ColumnInfo(name = "text")
    val text: String?,
    @ColumnInfo(name = "chapter_id")
    val chapterId: Long?,
    @ColumnInfo(name = "start_verse_id")
    val startVerseId: Long?,
    @ColumnInfo(name = "end_verse_id")
    val endVerseId: Long?,
    @ColumnInfo(name = "language")
    val language: String? = "pt_BR"
) : Parcelable
