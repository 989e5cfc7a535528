/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException with the
 * fragment's name when no arguments were set.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import android.os.Bundle
import androidx.fragment.app.Fragment

class HighlightFilterFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        val result = fragment.arguments
        return checkNotNull(result) {
            "Fragment $fragment has null arguments"
        }
    }
}
