/*
 * Immutable value pairing an integer type with a name; equality compares both fields.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

data class HighlightOrder(
    val type: Int,
    val name: String,
)
