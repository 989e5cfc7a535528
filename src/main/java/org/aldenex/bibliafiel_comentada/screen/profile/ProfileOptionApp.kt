/*
 * Maps a string option key to the label and icon shown for an app-level profile entry; text and
 * icon are worked out again from the same id on each read.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.aldenex.bibliafiel_comentada.R

/**
 * hasNew defaults to false and neither getter reads it; it only travels with the option.
 */
class ProfileOptionApp(
        val id: String,
        val hasNew: Boolean = false
    ) {
    /**
     * Matching is exact and case-sensitive, so "Help" gets R.string.clear and a transparent color
     * instead of the help entries.
     */
    @get:StringRes
    val text: Int
        get() = when (id) {
            "subscription" -> R.string.my_subscription
            "change_language" -> R.string.change_language
            "voucher" -> R.string.voucher
            "redeem_gift" -> R.string.redeem_gift_code
            "security" -> R.string.security
            "speak_with_us" -> R.string.speak_with_us
            "help" -> R.string.help
            "quit" -> R.string.quit
            else -> R.string.clear
        }

    @get:DrawableRes
    val icon: Int
        get() = when (id) {
            "subscription" -> R.drawable.ic_subscription
            "change_language" -> R.drawable.ic_language
            "voucher" -> R.drawable.ic_voucher
            "redeem_gift" -> R.drawable.ic_gift
            "security" -> R.drawable.ic_security
            "speak_with_us" -> R.drawable.ic_talk
            "help" -> R.drawable.ic_help
            "quit" -> R.drawable.ic_quit
            else -> android.R.color.transparent
        }
}
