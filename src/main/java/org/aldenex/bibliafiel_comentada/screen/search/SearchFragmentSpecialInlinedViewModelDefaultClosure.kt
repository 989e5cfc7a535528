/*
 * Returns the fragment given at construction each time it is invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import androidx.fragment.app.Fragment

class SearchFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
