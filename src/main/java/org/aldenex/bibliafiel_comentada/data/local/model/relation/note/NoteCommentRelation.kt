/*
 * Row shape joining a CommentNote to its Comment, Verse, Chapter and Book.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.note

import androidx.room.Embedded
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

/**
 * CommentNote columns are read unprefixed. Comment, Verse, Chapter and Book columns must be
 * aliased with vc_, vs_, ch_ and bk_, or the matching properties cannot be filled.
 */
data class NoteCommentRelation(
    @Embedded
    val commentNote: CommentNote,
    @Embedded(prefix = "vc_")
    val comment: Comment,
    @Embedded(prefix = "vs_")
    val verse: Verse,
    @Embedded(prefix = "ch_")
    val chapter: Chapter,
    @Embedded(prefix = "bk_")
    val book: Book
)
