/*
 * Room row linking a highlight tag id to a comment highlight id, parcelable like its Bible
 * counterpart.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Both ids form the key; each pair exists once.
 */
@Entity(
    tableName = "comment_highlight_tag",
    primaryKeys = ["highlight_tag_id", "comment_highlight_id"]
)
@Parcelize
data class CommentHighlightTag(
    @ColumnInfo(name = "highlight_tag_id")
    val highlightTagId: Long,

    @ColumnInfo(name = "comment_highlight_id")
    val commentHighlightId: Long
) : Parcelable
