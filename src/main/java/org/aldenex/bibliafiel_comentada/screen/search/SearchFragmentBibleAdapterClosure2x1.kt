/*
 * Handles a tap on a Bible search result: it marks the fragment as returning by click, saves the
 * tapped position as a non-comment search, then opens the result with the exact-match setting.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.view.View
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search

internal class SearchFragmentBibleAdapterClosure2x1(private val fragment: SearchFragment) : Function3<View, Int, Search, Unit> {
    override fun invoke(view: View, positionInList: Int, search: Search) {
        fragment.isReturningByClick = true
        fragment.viewModel.saveLastSearch(positionInList, false)
        fragment.onBibleItemClick(
            search.bibleSearch,
            fragment.mBinding.rbExactly.isChecked
        )
    }
}
