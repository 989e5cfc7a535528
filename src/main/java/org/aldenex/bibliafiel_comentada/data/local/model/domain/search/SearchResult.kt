/*
 * Mutable holder for one search: its bible or comment match, the searched text, and an exact-match
 * flag that defaults to false.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.search

data class SearchResult(
    var bibleSearch: BibleSearch? = null,
    var commentSearch: CommentSearch? = null,
    var textSearched: String? = null,
    var exactly: Boolean = false
)
