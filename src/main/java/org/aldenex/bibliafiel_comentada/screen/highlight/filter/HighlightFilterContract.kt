/*
 * Declares the contract between the highlight filter screen's view model and its repository. The
 * repository loads category and tag lists through suspend functions. The view model publishes
 * those lists and the selected positions as LiveData, and its fetch receives the currently
 * selected category and tag ids, either of which may be null.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

interface HighlightFilterContract {

    interface ViewModel : BaseContract.ViewModel {
        val highlightCategoriesFetched: LiveData<List<HighlightCategory>>
        val highlightTagsFetched: LiveData<List<HighlightTag>>
        val highlightTagSelectedPosition: LiveData<Int>
        val highlightCategorySelectedPosition: LiveData<Int>

        fun fetchCategoriesOrTags(categoryIdSelected: Long?, tagIdSelected: Long?)
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchHighlightCategories(): List<HighlightCategory>
        suspend fun fetchHighlightTags(): List<HighlightTag>
    }

}
