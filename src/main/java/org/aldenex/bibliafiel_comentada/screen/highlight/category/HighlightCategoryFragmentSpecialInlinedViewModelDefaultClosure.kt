/*
 * Returns the fragment it was built with on every call, as a function that takes no arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import androidx.fragment.app.Fragment

class HighlightCategoryFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
