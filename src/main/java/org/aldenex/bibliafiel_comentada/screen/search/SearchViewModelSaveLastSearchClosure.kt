/*
 * Persists the view model's search state through its repository as a suspending block: it first
 * records the opened state on the filter, then saves text, filter and flag, then the list
 * position.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import kotlinx.coroutines.CoroutineScope

// Stores the current search text, filter and list position.
internal class SearchViewModelSaveLastSearchClosure(
    private val viewModel: SearchViewModel,
    private val flag: Boolean,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When mSearchFilter is null, no open state is recorded.
        viewModel.mSearchFilter?.wasOpen = viewModel.isOpened
        viewModel.repository.saveLastSearch(
            viewModel.mSearchText,
            viewModel.mSearchFilter,
            flag
        )

        viewModel.repository.saveLastPosition(position)
    }
}
