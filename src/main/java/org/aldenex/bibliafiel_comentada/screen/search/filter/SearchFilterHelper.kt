/*
 * Holds the search filter constants and a mapping from a selected option to a testament number.
 * That number is 0 for the old testament, 1 for the new, and null otherwise.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import androidx.annotation.IdRes
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId

class SearchFilterHelper {

    companion object {

        fun getWhereSearch(@IdRes viewId: Int?): Int ?{
            return null
        }

        /**
         * Example: an option whose id is NEW_TESTAMENT gives 1, while a null option or any other
         * id gives null because of the safe call.
         */
        fun getTestament(searchFilterOption: SearchFilterOption?) = when(searchFilterOption?.id) {
            SearchFilterOptionId.OLD_TESTAMENT -> OLD_TESTAMENT
            SearchFilterOptionId.NEW_TESTAMENT -> NEW_TESTAMENT
            else -> null
        }

        const val OLD_TESTAMENT = 0
        private const val NEW_TESTAMENT = 1

        private const val SEARCH_BIBLE_TEXT = 0
        const val SEARCH_COMMENT = 1
    }
}
