/*
 * Sets out the contract for saving highlight categories. The view model takes an optional category
 * and a name and publishes the saved category through highlightCategorySaved. The repository
 * stores a category locally and returns a Long.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

interface CreatorHighlightCategoryContract {
    interface ViewModel : BaseContract.ViewModel {
        val highlightCategorySaved: LiveData<HighlightCategory>
        fun saveHighlightCategory(highlightCategory: HighlightCategory?, name: String?)
    }

    interface Repository : BaseContract.Repository {
        suspend fun saveHighlightCategoryLocal(category: HighlightCategory): Long
    }
}
