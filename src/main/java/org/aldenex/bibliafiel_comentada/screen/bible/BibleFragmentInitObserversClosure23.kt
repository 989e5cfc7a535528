/*
 * Wires the toolbar's return-page button to step back through a list of saved chapter positions.
 * On each tap it removes the last entry, moves the pager to that page and later restores that
 * page's scroll offset.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import android.os.Handler
import android.os.Looper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.PreviousChapter

internal class BibleFragmentInitObserversClosure23(val fragment: BibleFragment) :
    (ArrayList<PreviousChapter>) -> Unit {
    override fun invoke(pagesList: ArrayList<PreviousChapter>) {
        fragment.toolbarBinding.imgReturnPage.setOnClickListener {
            with(pagesList) {
                val pageToSelect = removeAt(lastIndex) ?: PreviousChapter(0, 0)
                // The check runs after the removal, so the link is hidden once the final saved
                // position has been used.
                if (this.isEmpty()) fragment.viewModel.setPreviousChapterLinkVisible(false)
                fragment.calculateNextReturn()
                fragment.mBinding.vpBible.setCurrentItem(pageToSelect.page, false)
                fragment.changeCurrentBibleVisible(pageToSelect.page)
                // The scroll is applied 500 ms after the jump. If no view holder is found for the
                // current chapter by then, it is skipped.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.getViewHolderForCurrentChapter()?.let {
                        fragment.mAdapter.scrollToY(pageToSelect.scrollY, it)
                    }
                }, 500L)
            }
        }
    }
}
