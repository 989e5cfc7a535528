/*
 * Immutable pair of an integer type and a name, with data-class equality over both.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

data class HighlightOrderOption(
    val type: Int,
    val name: String
)
