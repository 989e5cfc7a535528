/*
 * Handles a fragment result holding a book, chapter and verse: it scrolls the Bible fragment to
 * that chapter and verse, waits half a second, then opens the comment for that passage.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

internal class BibleFragmentOnFragmentResultClosure7(
    private val result: Any?,
    private val fragment: BibleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A result that is not a Triple, or whose parts have other types, leaves those values
        // null, and the nulls are still passed on.
        val data = result as? Triple<*, *, *>
        val book = data?.first as? Book
        val chapter = data?.second as? Chapter
        val verse = data?.third as? Verse
        fragment.scrollToChapterWithDefaults(chapterId = chapter?.id, verseNumber = verse?.number)
        // If the coroutine is cancelled during this pause, delay throws and the comment is never
        // shown.
        delay(500)
        fragment.showCommentForBible(
            bookNumber = book?.number,
            bookName = book?.name,
            bookAbbreviation = book?.abbreviation,
            bookTestament = book?.testament,
            chapter = chapter,
            verseNumber = verse?.number
        )
    }
}
