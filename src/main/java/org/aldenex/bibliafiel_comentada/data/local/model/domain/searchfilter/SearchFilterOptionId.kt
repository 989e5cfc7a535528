/*
 * Lists the ids of the search filter options, named for the text source, the match mode and the
 * testament.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter

enum class SearchFilterOptionId {
    TEXT_BIBLE,
    COMMENT,
    EXACTLY,
    CONTAINS,
    NEW_TESTAMENT,
    OLD_TESTAMENT,
}
