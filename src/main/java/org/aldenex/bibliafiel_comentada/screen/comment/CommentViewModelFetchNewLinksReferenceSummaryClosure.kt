/*
 * Runs as a coroutine body that fetches a reference summary for a book number, chapter and verse
 * range, passing isNewLinks through, and posts the result to commentLinkReference.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import kotlinx.coroutines.CoroutineScope

internal class CommentViewModelFetchNewLinksReferenceSummaryClosure(
    private val viewModel: CommentViewModel,
    private val bookNumber: Int,
    private val chapterNumber: Int,
    private val startVerseNumber: Int,
    private val endVerseNumber: Int,
    private val isNewLinks: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The verse bounds reach the repository unchanged, with no range check here.
        val summary =
            viewModel.repository.fetchCommentReferenceSummaryFromBookNumber(
                bookNumber, chapterNumber, startVerseNumber, endVerseNumber, isNewLinks
            )
        viewModel.postValue(viewModel.commentLinkReference, summary)
    }
}
