/*
 * Returns the fragment's host activity on each call; requireActivity throws if the fragment is not
 * attached to an activity.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AudioBibleFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
  override fun invoke(): FragmentActivity {
    return fragment.requireActivity()
  }
}
