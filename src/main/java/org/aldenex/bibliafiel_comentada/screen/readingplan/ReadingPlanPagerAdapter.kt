/*
 * Supplies a fixed list of fragments to a pager by position; only the visible fragment is resumed.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ReadingPlanPagerAdapter(
  fragmentManager: FragmentManager,
  private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount(): Int = fragments.size
  /**
   * position must be in 0 until count.
   */
  override fun getItem(position: Int): Fragment = fragments[position]
}
