/*
 * Defines one row of the Room table "comment_note", a note tied to a comment, and, via Parcelize,
 * a Parcelable that Android can pass between components. Unset icon, alignment and line spacing
 * default to 1, "left" and 4.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.comment

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "comment_note")
@Parcelize
data class CommentNote(
    @PrimaryKey(true)
    @ColumnInfo
    var id: Long,

    @ColumnInfo(name = "api_id")
    var apiId:Long?,

    @ColumnInfo(name = "text")
    var text: String?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "start_position")
    var startPosition: Int?,

    @ColumnInfo(name = "end_position")
    var endPosition: Int?,

    @ColumnInfo(name = "comment_id")
    var commentId: Long?,

    @ColumnInfo(name = "status")
    var status: Int?,

    @ColumnInfo(name = "icon")
    var icon: Long = 1,

    @ColumnInfo(name = "text_formatted")
    var htmlText: String?,

    @ColumnInfo(name = "allignment")
    var allignment: String = "left",

    @ColumnInfo(name = "line_spacing")
    var lineSpacing: Int = 4,

    @ColumnInfo(name = "lang")
    var language: String?
) : Parcelable
