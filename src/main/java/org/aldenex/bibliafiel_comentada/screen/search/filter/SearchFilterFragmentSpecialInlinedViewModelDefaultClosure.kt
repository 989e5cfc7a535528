/*
 * Acts as a function that returns the fragment it was built with, for callers that need a producer
 * of it.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import androidx.fragment.app.Fragment

class SearchFilterFragmentSpecialInlinedViewModelDefaultClosure(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
