/*
 * Serves the highlight page's fixed list of child fragments to a ViewPager and returns the same
 * instances by position. Each tab title comes from the string array at the same index, so the
 * array must keep the list's order.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.page

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.aldenex.bibliafiel_comentada.R

class HighlightPagePagerAdapter(
    private val context: Context?,
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without a context the tab has no title.
        return context?.resources?.getStringArray(R.array.highlight_tab_titles)?.get(position)
    }
}
