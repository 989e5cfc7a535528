/*
 * Runs as a coroutine body: it picks a book name, fetches a reference summary for that book and
 * chapter from the repository, and posts the result to commentLinkReference.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import kotlinx.coroutines.CoroutineScope

internal class CommentViewModelFetchLinkReferenceSummaryClosure(
    private val reference: String?,
    private val viewModel: CommentViewModel,
    private val newBookName: String?,
    private val newBookNumber: Int,
    private val chapterNumber: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bookName = if (reference == null) "" else viewModel.getBookNameFromReference(reference)
        // A non-null newBookName wins; otherwise the name parsed from reference is used, or an
        // empty string when reference is null.
        val newBookName2 = newBookName ?: bookName ?: ""
        val summary =
            viewModel.repository.fetchCommentReferenceSummary(newBookNumber, newBookName2, chapterNumber)
        viewModel.postValue(viewModel.commentLinkReference, summary)
    }
}
