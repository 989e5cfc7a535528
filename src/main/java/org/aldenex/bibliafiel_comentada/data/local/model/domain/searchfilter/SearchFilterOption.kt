/*
 * Maps a search filter option id to the string resource id of its label, computed once when the
 * option is built.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter

import org.aldenex.bibliafiel_comentada.R

class SearchFilterOption(
    val id: SearchFilterOptionId
) {
    val text = when (id) {
        SearchFilterOptionId.TEXT_BIBLE -> R.string.bible_text
        SearchFilterOptionId.COMMENT -> R.string.comments
        SearchFilterOptionId.EXACTLY -> R.string.exactly
        SearchFilterOptionId.CONTAINS -> R.string.contain
        SearchFilterOptionId.OLD_TESTAMENT -> R.string.old_testament
        else -> {
            R.string.new_testament
        }
    }
}
