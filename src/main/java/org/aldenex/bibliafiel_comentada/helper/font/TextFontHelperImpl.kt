/*
 * Returns the three font constants as a fixed list in Roboto, Serif, Monospace order, without any
 * I/O.
 */
package org.aldenex.bibliafiel_comentada.helper.font

class TextFontHelperImpl: TextFontHelper {
    override suspend fun fetchFontNames(): List<String> {
        return listOf(
            TextFontHelper.FONT_ROBOTO,
            TextFontHelper.FONT_SERIF,
            TextFontHelper.FONT_MONOSPACE)
    }
}
