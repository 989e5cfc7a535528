/*
 * Parcelable holder for what a note screen starts from: either a comment id, chapter and text
 * selection for a new note, or existing Bible and comment note relations.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.note

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation

@Parcelize
data class CreatorNote(
    val commentId: Long? = null,
    val chapter: Chapter?,
    val textSelection: BibleTextSelection?,
    val bibleNoteRelation: BibleNoteVerseRelation?,
    val commentNoteRelation: CommentNoteVerseCommentRelation?
) : Parcelable {
    /**
     * New-note form leaves both relation fields null; unlike the primary constructor, commentId
     * has no default here and must be passed, even if null.
     */
    constructor(
        commentId: Long?,
        chapter: Chapter?,
        bibleTextSelection: BibleTextSelection?
    ) : this(commentId, chapter, bibleTextSelection, null, null)

    /**
     * Existing-note form sets commentId, chapter and textSelection to null, so only the two
     * relations are carried.
     */
    constructor(
        bibleNote: BibleNoteVerseRelation?,
        commentNote: CommentNoteVerseCommentRelation?
    ) : this(null, null, null, bibleNote, commentNote)
}
