/*
 * Pairs an icon resource value with indicator characters and arbitrary extra data.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.text

data class TextIcon(
    val iconRes: Int,
    val charactersIndicator: String,
    val additionalData: Any
)
