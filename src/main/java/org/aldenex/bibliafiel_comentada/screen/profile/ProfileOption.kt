/*
 * Maps a numeric option id to the label string and icon drawable shown in the profile screen's
 * list.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.aldenex.bibliafiel_comentada.R

class ProfileOption(val id: Int) {
    @get:StringRes
    val text: Int
        get() = when (id) {
            // Ids not listed, such as 1, fall back to R.string.clear and a transparent color as
            // the icon.
            9992 -> R.string.markings
            9988 -> R.string.spotlights
            10000 -> R.string.notes
            9977 -> R.string.historic
            else -> R.string.clear
        }

    @get:DrawableRes
    val icon: Int
        get() = when (id) {
            9992 -> R.drawable.ic_markings
            9988 -> R.drawable.ic_highlights
            10000 -> R.drawable.ic_notes
            9977 -> R.drawable.ic_history
            else -> android.R.color.transparent
        }
}
