/*
 * Loads highlight orders and their order options from the repository in viewModelScope coroutines
 * and publishes each result through its own LiveData. It also remembers the last search filters
 * (text, order, tag, color and category) across submitSearch calls, merges each new call's
 * non-null arguments into them, and hands the merged set to searchHighlights.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrderOption

abstract class AllHighlightViewModel(private val repository: AllHighlightContract.Repository) : BaseViewModel(repository), AllHighlightContract.ViewModel {

    /**
     * Filter ids persist between submitSearch calls. They start as null and submitSearch never
     * sets them back to null.
     */
    private var mSelectedHighlightCategoryId: Long? = null
    private var mSelectedHighlightColorId: Long? = null
    private var mSelectedHighlightTagId: Long? = null

    private val mHighlightOrdersFetched: MutableLiveData<List<HighlightOrder>> = MutableLiveData()
    override val highlightOrdersFetched: LiveData<List<HighlightOrder>>
            get() = mHighlightOrdersFetched

    /**
     * This is protected rather than private, so subclasses can post option lists of their own.
     */
    protected val mHighlightOrderOptionsFetched: MutableLiveData<List<HighlightOrderOption>> = MutableLiveData()
    override val highlightOrderOptionsFetched: LiveData<List<HighlightOrderOption>>
            get() = mHighlightOrderOptionsFetched

    final override var lastTextSearch: String? = null
    final override var lastOrderOptionType: Int? = null

    final override fun fetchHighlightOrderOptions(highlightOrderType: Int?, context: Context) {
        viewModelScope.launch {
            // With a null order type the coroutine still starts but returns without fetching or
            // posting anything.
            highlightOrderType?.let {
                val optionList = repository.fetchHighlightOrderOptions(it, context)
                // postValue may be called from any thread, and observers receive the list on the
                // main thread.
                mHighlightOrderOptionsFetched.postValue(optionList)
            }
        }
    }

    final override fun fetchHighlightOrders(context: Context) {
        viewModelScope.launch {
            val orderList = repository.fetchHighlightOrders(context)
            mHighlightOrdersFetched.postValue(orderList)
        }
    }

    final override fun submitSearch(
        text: String?,
        orderBy: Int?,
        tagId: Long?,
        colorId: Long?,
        categoryId: Long?,
        highlightType: Int
    ) {
        // A null argument keeps the previous value, so a caller cannot clear a filter by passing
        // null. For example, submitSearch("a", null, …) followed by submitSearch(null, 2, …)
        // searches for "a" with order 2.
        text?.let { lastTextSearch = it }
        orderBy?.let { lastOrderOptionType = it }
        colorId?.let { mSelectedHighlightColorId = it }
        categoryId?.let { mSelectedHighlightCategoryId = it }
        tagId?.let { mSelectedHighlightTagId = it }
        // highlightType is not stored, so it is passed fresh on every call.
        searchHighlights(
            lastTextSearch,
            lastOrderOptionType,
            mSelectedHighlightTagId,
            mSelectedHighlightColorId,
            mSelectedHighlightCategoryId,
            highlightType
        )
    }

}
