/*
 * Room entity for the comment_highlight table, Parcelable so a highlight can travel in a Bundle or
 * Intent. Rows point at a comment through comment_id, the column that VerseCommentRelation matches
 * against a comment's id.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.comment

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Several properties are stored under other names: localHighlightCategoryId in
 * highlight_category_id, book in comment_book and abbreviation in comment_book_abbreviation.
 * Queries must use the column names.
 */
@Parcelize
@Entity(tableName = "comment_highlight")
data class CommentHighlight(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id: Long,

    @ColumnInfo(name = "api_id")
    var apiId: Long?,

    @ColumnInfo(name = "title")
    var title: String?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "start_position")
    var startPosition: Int?,

    @ColumnInfo(name = "end_position")
    var endPosition: Int?,

    @ColumnInfo(name = "text_highlighted")
    var textHighlighted: String?,

    @ColumnInfo(name = "type")
    var type: Int?,

    @ColumnInfo(name = "color_id")
    var colorId: Long?,

    @ColumnInfo(name = "comment_id")
    var commentId: Long?,

    @ColumnInfo(name = "highlight_category_id")
    var localHighlightCategoryId: Long?,

    @ColumnInfo(name = "status")
    var status: Int?,

    @ColumnInfo(name = "lang")
    var lang: String?,

    @ColumnInfo(name = "comment_book")
    var book: String? = null,

    @ColumnInfo(name = "comment_book_abbreviation")
    var abbreviation: String? = null
) : Parcelable
