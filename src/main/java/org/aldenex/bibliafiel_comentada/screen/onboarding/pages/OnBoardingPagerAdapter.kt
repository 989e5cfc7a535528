/*
 * Supplies the five onboarding pages to a ViewPager2 in the given fragment, and gives each page
 * the host plus the finish and clear-auto-scroll callbacks.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding.pages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerAdapter(
    val fragment: Fragment,
    val onFinishClick: () -> Unit,
    private val onClearAutoScroll : () -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment {

        // Any position past 3 gets the fifth page. With five items, that position can only be 4.
        return when (position) {
            0 -> FirstPageFragment(fragment, onFinishClick,onClearAutoScroll)
            1 -> SecondPageFragment(fragment, onFinishClick,onClearAutoScroll)
            2 -> ThirdPageFragment(fragment, onFinishClick,onClearAutoScroll)
            3 -> FourthPageFragment(fragment, onFinishClick,onClearAutoScroll)
            else -> FifthPageFragment(fragment, onFinishClick,onClearAutoScroll)
        }
    }
}
