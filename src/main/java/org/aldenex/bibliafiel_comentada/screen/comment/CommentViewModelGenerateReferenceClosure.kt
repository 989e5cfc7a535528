/*
 * Runs as a coroutine body that turns a comment's start and end verse ids into verse numbers. It
 * formats a reference from those numbers and the given book and chapter, then posts it to
 * mReference.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation

internal class CommentViewModelGenerateReferenceClosure(
    private val commentRelation: VerseCommentRelation,
    private val viewModel: CommentViewModel,
    private val bookName: String?,
    private val chapterNumber: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var startNumberVerse = 0
        var endNumberVerse = 0
        // A missing or non-positive verse id leaves the verse number at 0
        val startVerseId = commentRelation.comment.startVerseId ?: 0L
        val endVerseId = commentRelation.comment.endVerseId ?: 0L
        if (startVerseId > 0) {
            startNumberVerse = viewModel.repository.fetchVerseNumberByVerseId(startVerseId) ?: 0
            // The end verse is looked up only when the start verse id is positive, so a comment
            // with only an end id leaves endNumberVerse at 0.
            if (endVerseId > 0) {
                endNumberVerse = viewModel.repository.fetchVerseNumberByVerseId(endVerseId) ?: 0
            }
        }
        // Without a book name or chapter nothing is posted, although the verse lookups above have
        // already run.
        if (bookName != null && chapterNumber != null) {
            val reference = viewModel.bibleHelper.formatBibleReference(
                bookName,
                chapterNumber,
                startNumberVerse,
                endNumberVerse, "."
            )
            viewModel.mReference.postValue(reference)
        }
    }
}
