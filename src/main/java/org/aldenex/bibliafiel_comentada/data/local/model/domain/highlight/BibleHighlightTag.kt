/*
 * Room row linking a highlight tag id to a Bible highlight id, parcelable between Android
 * components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Composite key stores each pair once.
 */
@Entity(
    tableName = "bible_highlight_tag",
    primaryKeys = ["highlight_tag_id", "bible_highlight_id"]
)
@Parcelize
data class BibleHighlightTag(
    @ColumnInfo(name = "highlight_tag_id")
    val highlightTagId: Long,

    @ColumnInfo(name = "bible_highlight_id")
    val bibleHighlightId: Long
) : Parcelable
