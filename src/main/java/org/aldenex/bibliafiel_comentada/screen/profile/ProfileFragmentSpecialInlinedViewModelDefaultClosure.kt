/*
 * Returns the fragment it was built with, for places that expect a fragment supplied on demand.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
