/*
 * Declares the contract between the all-highlights screen's ViewModel and its repository. The
 * repository loads highlight orders and order options through suspend calls that return nullable
 * lists. The ViewModel publishes those results through two LiveData streams and keeps the last
 * order type and search text as mutable state.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all

import android.content.Context

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrderOption

interface AllHighlightContract {

    interface ViewModel: BaseContract.ViewModel {
        var lastOrderOptionType: Int?
        var lastTextSearch: String?
        val highlightOrdersFetched: LiveData<List<HighlightOrder>>
        val highlightOrderOptionsFetched: LiveData<List<HighlightOrderOption>>
        fun fetchHighlightOrders(context: Context)
        /**
         * highlightOrderType is nullable here but non-null in the repository, so an implementation
         * must handle null before delegating.
         */
        fun fetchHighlightOrderOptions(
            highlightOrderType: Int?,
            context: Context
        )

        /**
         * Unlike searchHighlights, text and orderBy default to null here, and in both methods only
         * highlightType is required.
         */
        fun submitSearch(
            text: String? = null,
            orderBy: Int? = null,
            tagId: Long? = null,
            colorId: Long? = null,
            categoryId: Long? = null,
            highlightType: Int
        )

        fun searchHighlights(
            text: String?,
            orderBy: Int?,
            tagId: Long? = null,
            colorId: Long? = null,
            categoryId: Long? = null,
            highlightType: Int
        )

    }

    interface Repository: BaseContract.Repository {
        /**
         * A null result is kept distinct from an empty list, so callers must handle both.
         */
        suspend fun fetchHighlightOrders(context: Context): List<HighlightOrder>?
        suspend fun fetchHighlightOrderOptions(highlightOrderType: Int, context: Context): List<HighlightOrderOption>?
    }
}
