package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope

/**
 * Takes a Pair<ChapterId, VerseNumber> result and scrolls the fragment to that chapter and verse.
 *
 * */

internal class BibleFragmentOnFragmentResultClosure2(
    private val action: Any?,
    private val fragment: BibleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val pair = action as? Pair<*,*>
        val chapterId = (pair?.first as? Long)
        val positionVerse = (pair?.second as? Int)

        return fragment.scrollToChapterWithDefaults(chapterId,positionVerse)
    }
}
