/*
 * Pairs a highlight color with a Long amount.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight

import androidx.room.Embedded
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor

/**
 * The color's columns must be selected without a prefix.
 */
data class HighlightColorRelation(
    val amount: Long,
    @Embedded var highlightColor: HighlightColor
)
