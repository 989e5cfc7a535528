/*
 * Shows the onboarding pages in a ViewPager2 that advances itself every 8000 ms, and opens the
 * login screen when the view model signals it. A main-thread Handler posts changePageRunnable from
 * onResume and drops it in onPause, on a user swipe, or through the adapter's onClearAutoScroll
 * callback. The finish action asks the view model to save onboarding, and each
 * redirectToPresentation emission then triggers the navigation.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentOnBoardingBinding
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.screen.onboarding.pages.OnBoardingPagerAdapter

class OnBoardingFragment  : BaseFragment<FragmentOnBoardingBinding>() {

    override val module: Module = onBoardingModule
    override val viewModel: OnBoardingViewModel by viewModel()

    private val handler = Handler(Looper.getMainLooper())
    lateinit var adapter: OnBoardingPagerAdapter
    /**
     * Set true before each automatic page change so onPageSelected can tell it from a user swipe,
     * and the next selection event resets it to false; starting true lets the first selection
     * event pass without cancelling auto-scroll.
     */
    var isPageChangeFromHandler = true

    private val changePageRunnable = object : Runnable {
        override fun run() {
            // Wraps by modulo, e.g. with 3 pages item 1 gives 2; on the last page the result goes
            // unused and the page stays put.
            val next = (mBinding.viewPager2OnBoarding.currentItem + 1) % mBinding.viewPager2OnBoarding.adapter!!.itemCount
            if (mBinding.viewPager2OnBoarding.currentItem == adapter.itemCount - 1) {
                handler.removeCallbacks(this)
            } else {
                isPageChangeFromHandler = true
                mBinding.viewPager2OnBoarding.setCurrentItem(next, true)
            }

            // Reposts in both branches, so ticks keep coming until removeCallbacks runs from
            // onPause, a swipe or onClearAutoScroll.
            handler.postDelayed(this, 8000)
        }
    }

    private fun redirectToPresentation() {
        navigate(
            OnBoardingFragmentDirections.actionInitialOnBoardingFragmentToLoginFragment(),
            null,
            null,
            true
        )
    }

    private fun setupAdapter() {
        adapter = OnBoardingPagerAdapter(
            this,
            onFinishClick = {
                viewModel.saveOnBoarding()
            },
            onClearAutoScroll = {
                handler.removeCallbacks(changePageRunnable)
            }
        )

        mBinding.apply {
            // The fragment restores the position itself after configuration changes, so the
            // pager's own state saving is turned off.
            viewPager2OnBoarding.isSaveEnabled = false
            viewPager2OnBoarding.adapter = adapter
            viewPager2OnBoarding.visibility = View.VISIBLE
            viewPager2OnBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (!isPageChangeFromHandler) {
                        handler.removeCallbacks(changePageRunnable)
                    } else {
                        isPageChangeFromHandler = false
                    }
                }
            })
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentOnBoardingBinding
        get() = FragmentOnBoardingBinding::inflate

    override fun initObservers() {
        viewModel.redirectToPresentation.observe(this) {
            redirectToPresentation()
        }

    }

    override fun initView() {
        setupAdapter()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Read before setupAdapter swaps in a new adapter, then set again without animation.
        val currentItem = mBinding.viewPager2OnBoarding.currentItem
        setupAdapter()
        mBinding.viewPager2OnBoarding.setCurrentItem(currentItem, false)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(changePageRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(changePageRunnable, 8000)
    }

}
