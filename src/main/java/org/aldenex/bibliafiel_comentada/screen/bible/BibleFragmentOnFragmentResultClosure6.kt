/*
 * Runs as a suspend lambda over a held action and fragment: if the action is a search result with
 * a comment match, it scrolls the fragment to that verse and then opens the comment.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.SearchResult

/**
 * Takes a SearchResult with a CommentSearch, scrolls the fragment to its chapter and verse
 * and shows the found comment.
 *
 * */

@Suppress("RemoveRedundantQualifierName")
internal class BibleFragmentOnFragmentResultClosure6(
    private val action: Any?,
    private val fragment: BibleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The unchecked cast throws if the action is null or not a SearchResult.
        val result = action as SearchResult
        val commentSearch = result.commentSearch

        // Results without a comment match are ignored, so nothing scrolls or opens.
        if (commentSearch != null) {
            val textSearched = result.textSearched
            val exactly = result.exactly
            fragment.scrollToChapterWithDefaults(commentSearch.chapterId.toLong(), commentSearch.verseNumber.toInt() )
            // Builds the Chapter from the match's own ids and number instead of looking it up, and
            // passes on the search text and exact-match flag.
            fragment.showComment(
                commentSearch.bookId.toInt(),
                commentSearch.bookName,
                "",
                1,
                Chapter(commentSearch.chapterId.toLong(),commentSearch.chapterNumber.toInt(),null,commentSearch.bookId.toLong()),
                commentSearch.verseNumber.toInt(),
                textSearched = textSearched,
                exactly = exactly,
                true
            )
        }
    }
}
