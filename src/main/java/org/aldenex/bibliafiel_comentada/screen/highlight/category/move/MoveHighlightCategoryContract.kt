/*
 * Declares the move-to-category screen: a view model that fetches all highlight categories and
 * signals either the list or a separate not-found event, backed by a repository returning a
 * non-null list.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.move

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

interface MoveHighlightCategoryContract {

    interface ViewModel : BaseContract.ViewModel {
        val highlightCategoriesNotFound: LiveData<Unit>
        val highlightCategoriesFetched: LiveData<List<HighlightCategory>>

        fun fetchAllHighlightCategories()
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchAllHighlightCategories(): List<HighlightCategory>
    }
}
