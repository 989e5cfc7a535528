/*
 * Pairs a page number with a vertical scroll offset, outside Room.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible

data class PreviousChapter(
    val page: Int,
    val scrollY: Int
)
