/*
 * Returns the activity the captured fragment is attached to; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class HomeFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
