/*
 * Returns the fragment's host activity when invoked. requireActivity throws if the fragment is not
 * attached at that time.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ProfileFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
