/*
 * Pairs a HighlightCategory with a nullable integer type that defaults to null.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

class HighlightCategoryFilter(val type: Int? = null, val highlightCategory: HighlightCategory) {
    companion object {
        const val TYPE_NO_CATEGORY = 1
        const val TYPE_ALL_CATEGORIES = 2
    }
}
