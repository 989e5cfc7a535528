/*
 * Places a TextIcon at a floating-point x and y position.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.text

data class TextIconCoordinates(
    val x: Float,
    val y: Float,
    val textIcon: TextIcon
)
