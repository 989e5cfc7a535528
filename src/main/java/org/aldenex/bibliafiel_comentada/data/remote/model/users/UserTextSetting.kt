/*
 * Holds a user's text display preferences as plain strings and numbers, with JSON field names
 * given by SerializedName, and is Parcelable. transform turns these stored values into a
 * TextSetting carrying Android typeface, alignment, size and spacing values, falling back to fixed
 * defaults for unset or unrecognized input.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.users

import android.graphics.Typeface
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.util.Util

/**
 * Every string defaults to TEXT_SETTING_DEFAULT and every number to zero, and transform reads
 * those values as "not chosen".
 */
@Parcelize
data class UserTextSetting(
    val style: String = TEXT_SETTING_DEFAULT,
    val alignment: String = TEXT_SETTING_DEFAULT,
    @SerializedName("line_space")
    val lineSpace: String = TEXT_SETTING_DEFAULT,
    @SerializedName("font_android")
    val font: String = TEXT_SETTING_DEFAULT,
    @SerializedName("font_ios")
    val fontIos: String = TEXT_SETTING_DEFAULT,
    @SerializedName("font_color")
    val fontColor: String = TEXT_SETTING_DEFAULT,
    @SerializedName("background_color")
    val backgroundColor: String = TEXT_SETTING_DEFAULT,
    @SerializedName("font_size")
    val fontSize: Float = 0f,
    val synchronized: Boolean = false,
    val theme: String = TEXT_SETTING_DEFAULT,
    @SerializedName("layout_summary_book")
    val layoutSummaryBook: Int = 0
) : Parcelable {
    /**
     * Sentinel strings compared against stored setting values.
     */
    companion object {
        const val TEXT_SETTING_DEFAULT = "DEFAULT"
        const val SETTING_DARK = "DARK"
        const val SETTING_LIGHT = "LIGHT"
    }

    /**
     * Theme mapping is delegated entirely to Util.convertThemeSetting.
     */
    fun convertTheme() = Util.convertThemeSetting(theme)
    /**
     * Unknown strings map to defaults: style "BOLD" gives Typeface.BOLD, anything else NORMAL;
     * "RIGHT" gives TEXT_END; fontSize 0 becomes 16; a default fontColor becomes null; lineSpace
     * "MEDIUM" gives 8 and unknown gives 4; fontIos passes through unchanged; updateStatus is
     * always 1.
     */
    fun transform() = TextSetting(
        style = when (style) {
            "BOLD" -> Typeface.BOLD
            "ITALIC" -> Typeface.ITALIC
            "BOLD_ITALIC" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        },
        alignment = when (alignment) {
            "CENTER" -> View.TEXT_ALIGNMENT_CENTER
            "RIGHT" -> View.TEXT_ALIGNMENT_TEXT_END
            "LEFT" -> View.TEXT_ALIGNMENT_TEXT_START
            else -> View.TEXT_ALIGNMENT_TEXT_START
        },
        size = if (fontSize == 0f) 16f else fontSize,
        color = if (fontColor == TEXT_SETTING_DEFAULT) null else fontColor,
        backgroundColor = if (backgroundColor == TEXT_SETTING_DEFAULT) "#00000000" else backgroundColor,
        font = when(font) {
            "ROBOTO" -> "Roboto"
            "SERIF" -> "Serif"
            "MONOSPACE" -> "Monospace"
            else -> "Roboto"
        },
        fontIos = fontIos,
        lineSpace = when(lineSpace) {
            "SMALL" -> 4
            "MEDIUM" -> 8
            "BIG" -> 16
            else -> 4
        },
        updateStatus = 1
    )
}
