/*
 * Parcelable value pairing an integer type code with an optional highlight color, which defaults
 * to null.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.color

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor

@Parcelize
data class ColorOption(val type: Int, val highlightColor: HighlightColor? = null) :
    Parcelable {
    /**
     * Codes meant for type; the constructor accepts any Int without checking it against them.
     */
    companion object {
        const val TYPE_COLOR: Int = 3
        const val TYPE_DELETE: Int = 4
        const val TYPE_ALL_COLOR: Int = 5
    }
}
