/*
 * Supplies the fragment's arguments Bundle and throws IllegalStateException when the fragment has
 * none, so a read before any arguments are set fails immediately.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import android.os.Bundle
import androidx.fragment.app.Fragment

class CreatorHighlightFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments"
        )
    }
}
