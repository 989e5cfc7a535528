/*
 * Function object that always returns the fragment it was created with, so that fragment can be
 * obtained lazily.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import androidx.fragment.app.Fragment

class CreatorHighlightFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
