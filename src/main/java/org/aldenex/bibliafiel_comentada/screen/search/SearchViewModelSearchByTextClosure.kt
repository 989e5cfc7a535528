/*
 * Runs a text search through the repository and posts the outcome to the view model's observable
 * values, with loading set around the work. Blank text posts a message, and no results post an
 * empty signal. Otherwise results are grouped into book headers and result rows before the list,
 * book initials and total are posted. The text and filter are stored on the view model only after
 * a non-empty search.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.extension.raw
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

internal class SearchViewModelSearchByTextClosure(
    private val viewModel: SearchViewModel,
    private val text: String?,
    private val filter: SearchFilter?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postValue(viewModel.loading, true)
        val results = if (text.isNullOrBlank()) emptyList() else viewModel.repository.searchByQuery(text.raw, filter)

        // Only blank non-null text reaches this branch; null text gets empty results and falls
        // through to the empty signal.
        if (text != null && text.isBlank()) {
            viewModel.postValue(viewModel.loading, false)
            viewModel.mShowMessage.postValue(Unit)
            return
        }

        if (results.isEmpty()) {
            viewModel.postValue(viewModel.loading, false)
            viewModel.mSearchEmpty.postValue(Unit)
            return
        }

        // Each book gets a header item (type 1) with its result count, followed by its results (type 0).
        val searchList = mutableListOf<Search>()
        var currentBookId = ""
        results.forEach { result ->
            if (currentBookId != result.bookId) {
                currentBookId = result.bookId

                // For book ids A, A, B this builds header A (2), A, A, header B (1), B.
                val count = results.count { it.bookId == result.bookId }
                searchList.add(Search(result.bookName, count, null, null).apply { type = 1 })
            }

            searchList.add(Search(null, null, result, null).apply { type = 0 })
        }

        viewModel.postValue(viewModel.loading, false)
        viewModel.mSearchResultInitials.postValue(viewModel.getBooksByName(searchList.mapNotNull { (it as Search).bookName }))
        viewModel.mSearchBible.postValue(searchList)
        viewModel.mTotalResults.postValue(results.size)
        viewModel.mSearchFilter = filter
        viewModel.mSearchText = text
    }
}
