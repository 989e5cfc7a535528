/*
 * Pairs a highlight category with a Long read from an amount column.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight

import androidx.room.Embedded
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

/**
 * The category's columns come unprefixed, beside amount.
 */
data class HighlightCategoryRelation(
    val amount: Long,
    @Embedded var highlightCategory: HighlightCategory
): AdapterItem()
