/*
 * Wraps a fragment as a function with no arguments that returns that same fragment each time it is
 * invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import androidx.fragment.app.Fragment

class CreatorNoteFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
