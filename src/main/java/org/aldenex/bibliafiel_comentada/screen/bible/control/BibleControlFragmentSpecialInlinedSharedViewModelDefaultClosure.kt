/*
 * Returns the wrapped fragment's activity through requireActivity, which throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BibleControlFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
