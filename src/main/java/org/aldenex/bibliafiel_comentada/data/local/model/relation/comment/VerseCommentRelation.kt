/*
 * Room result type that loads one Comment together with its highlights and notes.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.comment

import androidx.room.Embedded
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote

data class VerseCommentRelation(
    @Embedded
    val comment: Comment,
    @Relation(
        entity = CommentHighlight::class,
        parentColumn = "id",
        entityColumn = "comment_id"
    )
    val highlights: List<CommentHighlightRelation>?,
    @Relation(
        entity = CommentNote::class,
        parentColumn = "id",
        entityColumn = "comment_id"
    )
    val notes: List<CommentNote>?
)
