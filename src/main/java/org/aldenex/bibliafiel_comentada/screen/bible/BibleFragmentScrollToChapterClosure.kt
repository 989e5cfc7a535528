/*
 * Moves the Bible pager to the chapter with a given id, applies any search highlighting, then
 * scrolls to a verse. Before moving, it may record the current page and scroll offset as the
 * previous chapter, unless the fragment's synchronizing or opening flag is set.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope

internal class BibleFragmentScrollToChapterClosure(
    private val fragment: BibleFragment,
    private val textSearched: String?,
    private val isExactly: Boolean?,
    private val verseNumberSelected: Int?,
    private val scrollY: Long,
    private val id: Long?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When no chapter has this id, indexOf searches for null and yields -1.
        val indexBible =
            fragment.mAdapter.data.firstOrNull { it.chapter.id == id }.let { fragment.mAdapter.data.indexOf(it) }
        // Each flag is cleared here and skips the recording for this one call. Synchronizing is
        // checked first, so if both are set only it is cleared.
        if (fragment.isSynchronizing) {
            fragment.isSynchronizing = false
        } else if (fragment.isOpeningApp)
            fragment.isOpeningApp = false
        else {
            val currentItem = fragment.mBinding.vpBible?.currentItem
            // Only a move to a found, different page is recorded; e.g. going from page 3 to index
            // 5 stores page 3 with its scroll offset.
            if (currentItem != null && indexBible >= 0 && currentItem != indexBible) {
                fragment.viewModel.setPreviousChapter(
                    chapterPage = fragment.mBinding.vpBible?.currentItem ?: -1,
                    scrollY = fragment.mAdapter.getScrollY(fragment.getViewHolderForCurrentChapter())
                )
            }
        }
        fragment.mBinding.vpBible?.setCurrentItem(indexBible, false)
        fragment.changeCurrentBibleVisible(indexBible)
        // Without a search text, the adapter keeps its earlier highlight settings.
        if (textSearched != null) {
            fragment.mAdapter.textSearched = textSearched
            fragment.mAdapter.exactly = isExactly == true
            fragment.mAdapter.notifyDataSetChanged()
        }

        fragment.scrollToVerse(
            chapterPosition = indexBible,
            verseNumber = verseNumberSelected,
            delayMillis = scrollY
        )
    }
}
