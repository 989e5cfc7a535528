/*
 * Declares the editor's contract. The repository has two suspending lookups, for all categories or
 * for those matching a text, and either may return null. The view model has non-suspending calls
 * for the same lookups and exposes their results through highlightCategoriesFetched.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

interface HighlightCategoryEditorContract {

    interface Repository : BaseContract.Repository {

        suspend fun fetchAllHighlightCategories(): List<HighlightCategory>?

        suspend fun searchHighlightCategories(text: String): List<HighlightCategory>?

    }

    interface ViewModel : BaseContract.ViewModel {

        var hasChanges: Boolean
        /**
         * Category ids are Long here, while the category screen's fetch takes an Int id.
         */
        var selectedHighlightCategoryId: Long

        val highlightCategoriesFetched: LiveData<List<HighlightCategory>>

        fun fetchAllHighlightCategories()

        fun changeSelectedHighlightCategory(categoryId: Long?, isChecked: Boolean?)

        fun searchHighlightCategories(text: String?)

    }

}
