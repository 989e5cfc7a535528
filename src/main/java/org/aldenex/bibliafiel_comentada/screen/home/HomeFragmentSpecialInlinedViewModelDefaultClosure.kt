/*
 * Returns the fragment it was built with, unchanged, every time it is invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
