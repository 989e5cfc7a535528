/*
 * Marks a chapter as the one on screen, so that fetch closures can compare against it, then saves
 * its id as the last chapter viewed.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible

internal class BibleViewModelSaveCurrentBibleVisibleClosure(
    private val bible: Bible,
    private val viewModel: BibleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the save, so the in-memory value is updated even if the save fails.
        viewModel.mCurrentChapterVisible = bible
        viewModel.repository.saveLastChapterViewed(bible.chapter.id)
    }
}
