/*
 * A no-argument function that always returns the fragment it was constructed with.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import androidx.fragment.app.Fragment

class HighlightFilterFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
