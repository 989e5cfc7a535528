/*
 * Holds the category list for the editor, refreshed by a full fetch or by a text search, and
 * tracks one selected category id, where -1 means none.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

class HighlightCategoryEditorViewModel(private val repository: HighlightCategoryEditorContract.Repository) :
    BaseViewModel(repository),
    HighlightCategoryEditorContract.ViewModel {

    private val mHighlightCategoriesFetched = MutableLiveData<List<HighlightCategory>>()

    override val loading: LiveData<Boolean> get() = mLoading
    override val message: LiveData<Any> get() = mMessage
    override val highlightCategoriesFetched: LiveData<List<HighlightCategory>> get() = mHighlightCategoriesFetched

    /**
     * Starts false and is not changed in this class.
     */
    override var hasChanges: Boolean = false
    override var selectedHighlightCategoryId: Long = -1L

    /**
     * A null repository result is published as an empty list, so observers get a list either way.
     */
    override fun fetchAllHighlightCategories() {
        defaultLaunch {
            val highlightCategories = repository.fetchAllHighlightCategories()
            mHighlightCategoriesFetched.postValue(highlightCategories ?: emptyList())
        }
    }

    override fun searchHighlightCategories(text: String?) {
        defaultLaunch {
            // A null search text does nothing, while an empty string is still sent to the
            // repository.
            if (text == null) return@defaultLaunch
            val highlightCategories = repository.searchHighlightCategories(text)
            // A null or empty result leaves the current list unchanged and posts no_categories
            // instead.
            if (!highlightCategories.isNullOrEmpty())
                mHighlightCategoriesFetched.postValue(highlightCategories)
            else
                mMessage.postValue(R.string.no_categories)
        }
    }

    /**
     * Worked cases: (7, true) selects 7, while (7, false), (7, null) and (null, true) all give -1.
     */
    override fun changeSelectedHighlightCategory(selectedHighlightCategoryId: Long?, isChecked: Boolean?) {
        // One category at a time: a checked chip selects it, an unchecked one leaves none selected
        this.selectedHighlightCategoryId = if (isChecked == true && selectedHighlightCategoryId != null)
            selectedHighlightCategoryId
        else
            -1L
    }
}
