/*
 * Loads highlight categories through the repository and reports the outcome on one of two LiveData
 * streams: the list when any exist, or a Unit event when none do. Views observe the read-only
 * getters, while only this class writes to the mutable backing fields.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.move

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

class MoveHighlightCategoryViewModel(
    private val repository: MoveHighlightCategoryContract.Repository
) : BaseViewModel(repository), MoveHighlightCategoryContract.ViewModel {

    private val mHighlightCategoriesNotFound: MutableLiveData<Unit> = MutableLiveData()
    private val mHighlightCategoriesFetched: MutableLiveData<List<HighlightCategory>> =
        MutableLiveData()

    override val highlightCategoriesNotFound: LiveData<Unit> get() = mHighlightCategoriesNotFound

    override val highlightCategoriesFetched: LiveData<List<HighlightCategory>> get() = mHighlightCategoriesFetched

    override fun fetchAllHighlightCategories() {
        defaultLaunch {
            repository.fetchAllHighlightCategories().also { highlightCategories ->
                if (!highlightCategories.isNullOrEmpty()) {
                    // postValue works from any thread, whatever dispatcher defaultLaunch runs on.
                    mHighlightCategoriesFetched.postValue(highlightCategories)
                } else {
                    mHighlightCategoriesNotFound.postValue(Unit)
                }
            }
        }
    }

}
