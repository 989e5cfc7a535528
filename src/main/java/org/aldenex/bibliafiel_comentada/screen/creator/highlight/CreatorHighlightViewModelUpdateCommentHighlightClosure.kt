/*
 * Updates a comment highlight with the given type, color, title, the view model's selected
 * category and status 1, then saves it locally with the selection tokens. It reports success
 * through commentHighlightSaved. Any exception goes to viewModel.handleException instead.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight

internal class CreatorHighlightViewModelUpdateCommentHighlightClosure(
    private val title: String,
    private val commentHighlight: CommentHighlight,
    private val viewModel: CreatorHighlightViewModel,
    private val selectionTokens: List<Long>?,
    private val type: Int,
    private val colorId: Long?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var title = title
        try {
            // An empty title keeps the highlight's current one
            if (title.length == 0) {
                // If the highlight has no stored title either, this throws, and the catch passes
                // it to handleException, so nothing is saved or posted.
                title = commentHighlight.title!!
            }
            commentHighlight.type = type
            commentHighlight.colorId = colorId
            commentHighlight.title = title
            commentHighlight.localHighlightCategoryId = viewModel.selectedCategoryId
            commentHighlight.status = 1
            viewModel.repository.saveCommentHighlightLocal(commentHighlight, selectionTokens)
            // Reached only when the local save returns without throwing.
            viewModel.postValue(viewModel.commentHighlightSaved, Unit)
        } catch (e: Exception) {
            viewModel.handleException(e)
        }
    }
}
