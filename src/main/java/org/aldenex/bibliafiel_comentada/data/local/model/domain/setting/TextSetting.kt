/*
 * Holds the text appearance values and converts them to the remote UserTextSetting form. The
 * companion constants define the defaults, isDefault compares each field against them, and
 * transform maps the integer and string codes to uppercase labels.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.setting

import android.graphics.Typeface
import org.aldenex.bibliafiel_comentada.data.remote.model.users.UserTextSetting

data class TextSetting(
    val style: Int,
    val size: Float,
    val color: String?,
    val font: String,
    val lineSpace: Int,
    val alignment: Int,
    val backgroundColor: String?,
    val fontIos: String? = "DEFAULT",
    val updateStatus: Int = 1
) {
    companion object {
        /**
         * Because this is null, a null color counts as the default both in isDefault and in
         * transform.
         */
        val COLOR_DEFAULT = null
        const val FONT_DEFAULT = "Roboto"
        const val SIZE_DEFAULT = 16f
        const val BACKGROUND_COLOR_DEFAULT = "#00000000"
        const val LINE_SPACE_DEFAULT = 4
        const val ALIGNMENT_DEFAULT = 2
        const val STYLE_DEFAULT = Typeface.NORMAL
    }

    /**
     * fontIos and updateStatus are not checked, so a setting that differs only in those fields
     * still counts as default.
     */
    fun isDefault() =
        style == Typeface.NORMAL
                && font == FONT_DEFAULT
                && color == COLOR_DEFAULT
                && alignment == ALIGNMENT_DEFAULT
                && lineSpace == LINE_SPACE_DEFAULT
                && backgroundColor == BACKGROUND_COLOR_DEFAULT
                && size == SIZE_DEFAULT

    // Default values are sent as "DEFAULT" (size as 0)
    fun transform(): UserTextSetting {
        val style = when (style) {
            Typeface.BOLD -> "BOLD"
            Typeface.ITALIC -> "ITALIC"
            Typeface.BOLD_ITALIC -> "BOLD_ITALIC"
            else -> "DEFAULT"
        }
        // Codes outside 2, 3 and 4 become "DEFAULT", but the default code 2 is sent as "LEFT". In
        // the same way, line space 4 is sent as "SMALL" and the font "Roboto" as "ROBOTO".
        val alignment = when (alignment) {
            2 -> "LEFT"
            3 -> "RIGHT"
            4 -> "CENTER"
            else -> "DEFAULT"
        }
        val lineSpace = when (lineSpace) {
            4 -> "SMALL"
            8 -> "MEDIUM"
            16 -> "BIG"
            else -> "DEFAULT"
        }
        val font = when (font) {
            "Roboto" -> "ROBOTO"
            "Serif" -> "SERIF"
            "Monospace" -> "MONOSPACE"
            else -> "DEFAULT"
        }
        val color = color ?: "DEFAULT"
        // Both the transparent default and null become "DEFAULT", and any other color string
        // passes through unchanged.
        val backgroundColor =
            if (backgroundColor == "#00000000") "DEFAULT" else (backgroundColor ?: "DEFAULT")
        // For example, 16f is sent as 0f, while 18f stays 18f.
        val size = if (size == 16f) 0f else size
        val fontIos = fontIos ?: "DEFAULT"

        // synchronized is always set to true, whatever updateStatus holds.
        return UserTextSetting(
            style = style,
            alignment = alignment,
            lineSpace = lineSpace,
            font = font,
            fontIos = fontIos,
            fontColor = color,
            backgroundColor = backgroundColor,
            fontSize = size,
            synchronized = true
        )
    }
}
