/*
 * Pairs a comment note with the comment it belongs to, loaded together by Room and Parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.comment

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote

/**
 * Room matches the note's comment_id to Comment.id, and comment is non-nullable, so the relation
 * has no way to represent a note without a matching comment.
 */
@Parcelize
data class CommentNoteVerseCommentRelation (

    @Embedded var note : CommentNote,
    @Relation(
        entity = Comment::class,
        parentColumn = "comment_id",
        entityColumn = "id"
    ) var comment : Comment
) : Parcelable
