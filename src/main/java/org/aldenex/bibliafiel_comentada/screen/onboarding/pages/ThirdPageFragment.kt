/*
 * Runs the third onboarding page. It inflates the page layout, hooks the previous and next arrows
 * to move the host's ViewPager2 back or forward one page, and hooks the button to the finish
 * callback. The pager is found through the parent fragment's view while this view is being
 * created. After each arrow click, the clear-auto-scroll callback runs.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import org.aldenex.bibliafiel_comentada.R

/**
 * Both callbacks default to no-ops, so a fragment built without arguments ignores clicks.
 */
class ThirdPageFragment(private val onBoardingFragment: Fragment? = null, val onFinishClick: () -> Unit = {}, val onClearAutoScroll: () -> Unit = {}) :
    Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_on_boarding_third_page, container, false)
        // This is null if onBoardingFragment or its view is null, and then the arrows do not
        // change pages.
        val viewPager2 = onBoardingFragment?.view?.findViewById<ViewPager2>(R.id.view_pager2_on_boarding)

        view.findViewById<ImageView>(R.id.iv_previous).setOnClickListener { onPreviousPageClick(viewPager2, this@ThirdPageFragment, it) }

        view.findViewById<ImageView>(R.id.iv_next).setOnClickListener { onNextPageClick(viewPager2, this@ThirdPageFragment, it) }

        view.findViewById<MaterialButton>(R.id.btn_next).setOnClickListener { onFinishButtonClick(this@ThirdPageFragment, it) }

        return view
    }

    private fun onFinishButtonClick(
        fragment: ThirdPageFragment,
        it: View?,
    ) {
        fragment.onFinishClick.invoke()
    }

    private companion object {
        fun onPreviousPageClick(
            viewPager2: ViewPager2?,
            fragment: ThirdPageFragment,
            it: View,
        ) {
            // For example, from page 2 the pager is sent to page 1.
            viewPager2?.let { viewPager ->
                viewPager.setCurrentItem(viewPager.currentItem - 1)
            }
            // This runs even when no pager was found.
            fragment.onClearAutoScroll.invoke()
        }

        fun onNextPageClick(
            viewPager2: ViewPager2?,
            fragment: ThirdPageFragment,
            it: View,
        ) {
            // For example, from page 2 the pager is sent to page 3.
            viewPager2?.let { viewPager ->
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
            fragment.onClearAutoScroll.invoke()
        }
    }
}
