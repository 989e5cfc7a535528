/*
 * When a comment note is finished, passes the note's comment id to setResultId with 9978, then
 * pops this screen off the back stack.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.extension.popBackStack

internal class CreatorNoteFragmentInitObserversClosure6x1(
    private val fragment: CreatorNoteFragment,
    private val note: CommentNote,
) : () -> Unit {
    override fun invoke() {
        val commentId = note.commentId
        fragment.setResultId(9978, commentId)
        fragment.popBackStack()
    }
}
