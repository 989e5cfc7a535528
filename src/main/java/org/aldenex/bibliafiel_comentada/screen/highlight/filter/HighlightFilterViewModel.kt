/*
 * Drives a filter screen that shows either highlight categories or highlight tags, along with
 * which entry starts selected. The view calls fetchCategoriesOrTags, and a launched job loads the
 * list from the repository, posts it, and then posts the selected index, so the list is posted
 * before the position. The loading and message streams expose state held by the base class.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero

class HighlightFilterViewModel(private val repository: HighlightFilterContract.Repository) :
    BaseViewModel(repository),
    HighlightFilterContract.ViewModel {

    private val mHighlightTagSelectedPosition = MutableLiveData<Int>()
    private val mHighlightCategorySelectedPosition = MutableLiveData<Int>()
    private val mHighlightTagsFetched = MutableLiveData<List<HighlightTag>>()
    private val mHighlightCategoriesFetched = MutableLiveData<List<HighlightCategory>>()

    override val highlightCategorySelectedPosition: LiveData<Int>
        get() = mHighlightCategorySelectedPosition
    override val highlightTagSelectedPosition: LiveData<Int>
        get() = mHighlightTagSelectedPosition
    override val highlightTagsFetched: LiveData<List<HighlightTag>>
        get() = mHighlightTagsFetched
    override val highlightCategoriesFetched: LiveData<List<HighlightCategory>>
        get() = mHighlightCategoriesFetched

    override val loading: LiveData<Boolean>
        get() = mLoading
    override val message: LiveData<Any>
        get() = mMessage

    private fun fetchHighlightCategories(categoryId: Long?) {
        defaultLaunch {
            val highlightCategories = repository.fetchHighlightCategories()
            mHighlightCategoriesFetched.postValue(highlightCategories)
            // A null or zero id means nothing was chosen, so position 0 is posted. Otherwise the
            // id's index is posted: id 7 at the third entry gives 2, and an id not in the list
            // gives -1.
            if (!categoryId.isNullOrZero()) {
                val index = highlightCategories.indexOfFirst { it.id == categoryId }
                mHighlightCategorySelectedPosition.postValue(index)
            } else mHighlightCategorySelectedPosition.postValue(0)
        }
    }

    private fun fetchHighlightTags(tagId: Long?) {
        defaultLaunch {
            val highlightTags = repository.fetchHighlightTags()
            mHighlightTagsFetched.postValue(highlightTags)
            // Tags follow the same rule as categories: a null or zero tag id selects position 0.
            if (!tagId.isNullOrZero()) {
                val index = highlightTags.indexOfFirst { it.id == tagId }
                mHighlightTagSelectedPosition.postValue(index)
            } else mHighlightTagSelectedPosition.postValue(0)
        }
    }

    /**
     * Category takes precedence: if both ids are non-null only categories load, and if both are
     * null nothing is fetched or posted.
     */
    override fun fetchCategoriesOrTags(categoryIdSelected: Long?, tagIdSelected: Long?) {
        when {
            categoryIdSelected != null -> fetchHighlightCategories(categoryIdSelected)
            tagIdSelected != null -> fetchHighlightTags(tagIdSelected)
        }
    }
}
