/*
 * Returns the fragment's host activity on demand through requireActivity(), which throws
 * IllegalStateException when the fragment is not attached.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CarModeFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
