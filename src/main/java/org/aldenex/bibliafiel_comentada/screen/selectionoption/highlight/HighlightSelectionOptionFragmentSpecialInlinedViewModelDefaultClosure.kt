/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import androidx.fragment.app.Fragment

class HighlightSelectionOptionFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
