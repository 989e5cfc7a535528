/*
 * Creates a note on a comment from the editor's input and text selection. It stops early if the
 * view model reports it is processing, or if the comment id, text or selection is missing.
 * Otherwise it fills a CommentNote with the selection's character offsets and the language from
 * the repository. It saves the note locally and posts it through mCommentNoteSaved, and any
 * exception goes to model.handleError.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.util.DateUtil

internal class CreatorNoteViewModelCreateCommentNoteClosure(
    private val iconId: Long,
    private val commentId: Long?,
    private val text: String?,
    private val htmlText: String?,
    private val alignment: String,
    private val lineSpacing: Int,
    private val selection: BibleTextSelection?,
    private val model: CreatorNoteViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a value of exactly true blocks the call, so a null processing state lets creation
        // go ahead.
        if (model.isProcessing().value == true) return

        // Local copies so the note's own properties don't shadow them inside apply
        val commentId = commentId
        val text = text
        val selection = selection
        val htmlText = htmlText
        val lineSpacing = lineSpacing

        // These inputs return silently with no error reported. Blank text made only of spaces
        // still passes, because only an empty string is rejected.
        if (commentId == null || text == null || text.isEmpty() || selection == null)
            return

        val commentNote = CommentNote(0L, null, null, null, null, null, null, 1, htmlText = htmlText, allignment = alignment, language = null)

        try {
            commentNote.apply {
                this.text = text
                createdAt = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
                this.commentId = commentId
                status = 1
                // Unlike Bible notes, comment notes keep the raw start and end offsets instead of
                // resolving them to verse ids.
                endPosition = selection.endPosition
                startPosition = selection.startPosition
                this.htmlText = htmlText
                allignment = alignment
                this.lineSpacing = lineSpacing
                icon = iconId
                // The language is fetched inside the try, so a failure there is passed to
                // handleError and nothing is saved.
                language = model.repository.fetchLanguage()
            }

            model.repository.saveCommentNoteLocal(commentNote)
            model.mCommentNoteSaved.postValue(commentNote)
        } catch (ex: Exception) {
            model.handleError(ex)
        }
    }
}
