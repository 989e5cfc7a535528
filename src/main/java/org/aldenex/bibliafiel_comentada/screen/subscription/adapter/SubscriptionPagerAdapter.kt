/*
 * Feeds a ViewPager2 owned by the given fragment with four subscription pages, each built through
 * its own newInstance factory and given the same tablet flag.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.aldenex.bibliafiel_comentada.screen.subscription.adapter.pages.PageFourFragment
import org.aldenex.bibliafiel_comentada.screen.subscription.adapter.pages.PageOneFragment
import org.aldenex.bibliafiel_comentada.screen.subscription.adapter.pages.PageThreeFragment
import org.aldenex.bibliafiel_comentada.screen.subscription.adapter.pages.PageTwoFragment

class SubscriptionPagerAdapter(val fragment: Fragment, val isTablet: Boolean): FragmentStateAdapter(fragment) {
    override fun getItemCount() = 4
    /**
     * Positions run 0 to 3 because getItemCount is 4, and any position past 2 falls to page four,
     * so the when needs no error branch.
     */
    override fun createFragment(position: Int) = when (position) {
        0 -> PageOneFragment.newInstance(isTablet)
        1 -> PageTwoFragment.newInstance(isTablet)
        2 -> PageThreeFragment.newInstance(isTablet)
        else -> PageFourFragment.newInstance(isTablet)
    }
}
