/*
 * Applies the edited text, stripped text (stored in htmlText), alignment and line spacing to the
 * given CommentNote and sets its status to 1. It then saves the note locally through the view
 * model's repository and posts it to mCommentNoteSaved.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote

internal class CreatorNoteViewModelUpdateCommentNoteClosure(
    private val commentNote: CommentNote,
    private val viewModel: CreatorNoteViewModel,
    private val text: String?,
    private val strippedText: String?,
    private val allignment: String,
    private val lineSpacing: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Fields are changed in place on the passed-in object before saving. If
            // saveCommentNoteLocal throws, the caller's note still holds the new values.
            commentNote.text = text
            commentNote.htmlText = strippedText
            commentNote.allignment = allignment
            commentNote.lineSpacing = lineSpacing
            commentNote.status = 1

            viewModel.repository.saveCommentNoteLocal(commentNote)
            viewModel.mCommentNoteSaved.postValue(commentNote)
        } catch (e: Exception) {
            viewModel.handleException(e)
        }
    }
}
