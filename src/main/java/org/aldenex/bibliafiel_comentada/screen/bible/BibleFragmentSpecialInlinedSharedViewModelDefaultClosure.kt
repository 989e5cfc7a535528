/*
 * Supplies the given fragment's hosting activity on demand; requireActivity throws when the
 * fragment is detached.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BibleFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
