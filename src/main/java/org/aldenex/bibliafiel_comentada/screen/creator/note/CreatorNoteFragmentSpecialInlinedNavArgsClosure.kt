/*
 * Supplies the fragment's argument bundle for navigation arguments and throws
 * IllegalStateException when the fragment has no arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.os.Bundle
import androidx.fragment.app.Fragment

class CreatorNoteFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
