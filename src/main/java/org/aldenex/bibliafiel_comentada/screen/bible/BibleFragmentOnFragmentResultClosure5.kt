package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.SearchResult

/**
 * Takes a SearchResult with a BibleSearch and, after a short delay, scrolls the fragment
 * to the found chapter and verse, passing the searched text.
 *
 * */

internal class BibleFragmentOnFragmentResultClosure5(
    private val action: Any?,
    private val fragment: BibleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)

        val resultSearch = (action as? SearchResult)
        val bibleSearch = resultSearch?.bibleSearch

        val textSearched = resultSearch?.textSearched
        val exactly = resultSearch?.exactly

        return fragment.scrollToChapterWithDefaults(bibleSearch?.chapterId?.toLong(), bibleSearch?.verseNumber?.toInt() , textSearched = textSearched, exactly = exactly)
    }
}
