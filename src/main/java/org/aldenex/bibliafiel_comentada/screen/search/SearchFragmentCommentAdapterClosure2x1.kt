/*
 * Handles a tap on a comment search result. It marks the fragment as returning by click and saves
 * the position as a comment search. It then wraps the comment with the adapter's searched text and
 * the exact-match flag in a result, sends that result under a fixed request code, and leaves the
 * screen.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.view.View
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.SearchResult
import org.aldenex.bibliafiel_comentada.extension.popBackStack

internal class SearchFragmentCommentAdapterClosure2x1(private val fragment: SearchFragment) : Function3<View, Int, Search, Unit> {
    override fun invoke(view: View, positionInList: Int, search: Search) {
        fragment.isReturningByClick = true
        fragment.viewModel.saveLastSearch(positionInList, true)
        val texts = fragment.commentAdapter.mTextSearched
        val isExact = fragment.mBinding.rbExactly.isChecked
        val result = SearchResult(commentSearch = search.commentSearch, textSearched = texts, exactly = isExact)
        fragment.sendResult(9991, result)
        fragment.popBackStack()
    }
}
