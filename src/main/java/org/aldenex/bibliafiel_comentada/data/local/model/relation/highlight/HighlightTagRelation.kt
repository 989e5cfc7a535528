/*
 * Pairs a highlight tag with a Long amount column.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight

import androidx.room.Embedded
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

/**
 * The tag's columns come unprefixed, next to amount.
 */
data class HighlightTagRelation(
    val amount: Long,
    @Embedded var highlightTag: HighlightTag
): AdapterItem()
