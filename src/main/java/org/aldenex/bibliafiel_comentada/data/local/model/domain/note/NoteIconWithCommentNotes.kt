/*
 * Room result type that loads one note icon with every comment note linked to it via
 * NoteIconCommentCrossRef.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.note

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote

data class NoteIconWithCommentNotes(
    @Embedded val noteIcon: NoteIcon,
    @Relation(
        parentColumn = "noteIconId",
        entityColumn = "id",
        associateBy = Junction(NoteIconCommentCrossRef::class)
    )
    val bibleNote: List<CommentNote>
)
