/*
 * Returns the same fragment it was constructed with on every call.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.fragment.app.Fragment

class BibleFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
