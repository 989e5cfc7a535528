/*
 * Declares the font-listing contract and the three font name constants that implementations
 * return.
 */
package org.aldenex.bibliafiel_comentada.helper.font

interface TextFontHelper {
    companion object {
        /**
         * Font Name
         */
        const val FONT_ROBOTO = "Roboto"
        const val FONT_SERIF = "Serif"
        const val FONT_MONOSPACE = "Monospace"
    }

    suspend fun fetchFontNames(): List<String>
}
