/*
 * Returns the same Fragment it was constructed with on every call.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import androidx.fragment.app.Fragment

class BibleControlFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
