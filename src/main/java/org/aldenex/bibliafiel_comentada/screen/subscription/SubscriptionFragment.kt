/*
 * Shows a swipeable subscription carousel with dot indicators and previous/next arrows, and an
 * action button that opens a web view chosen from the user's subscription state. On each resume
 * the fragment asks the view model for the subscription. The subscription observer then picks the
 * navigation target and the button label, and either navigates at once or hides the loading
 * overlay. One main-looper handler is shared by onResume, which starts the auto-advance, and by
 * onPause and the arrow clicks, which stop it. The back gesture and the toolbar home button both
 * call setResult with the same code.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentSubscriptionBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.screen.home.HomeSharedViewModel
import org.aldenex.bibliafiel_comentada.screen.subscription.adapter.SubscriptionPagerAdapter
import org.aldenex.bibliafiel_comentada.util.isSubscriptionChangePlan

class SubscriptionFragment : BaseFragment<FragmentSubscriptionBinding>() {

    /**
     * Koin scopes this view model to the fragment; its isAuthenticated, loading and subscription
     * LiveData drive the whole screen.
     */
    override val viewModel by viewModel<SubscriptionViewModel>()
    /**
     * Shared with the host's scope and used here only to call updateNavBar on every resume.
     */
    private val mHomeSharedViewModel by sharedViewModel<HomeSharedViewModel>()

    private lateinit var adapter: SubscriptionPagerAdapter
    /**
     * Bound to the main looper so changePageRunnable changes views on the UI thread; the same
     * instance must both post and remove the runnable.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The subscription observer reassigns this, and redirectToWebView reads it at call time, so a
     * button click uses whichever target was chosen last.
     */
    private var directions: NavDirections =
        SubscriptionFragmentDirections.actionSubscriptionFragmentToSubscriptionWebViewFragment()

    // Executed by the action button; replaced when the user is not authenticated
    private var action: () -> Unit = { redirectToWebView() }

    override val bindingInflater: (LayoutInflater) -> FragmentSubscriptionBinding
        get() = FragmentSubscriptionBinding::inflate

    override val module: Module = productsModule

    override fun initObservers() {
        // Only a false value changes action, and a later true does not restore redirectToWebView,
        // so the swap lasts for the fragment's lifetime.
        viewModel.isAuthenticated.observe(this, Observer {
            if (!it) {
                action = { setResult(9980) }
            }
        })

        // Only true values are applied here; the overlay is hidden either by the null-subscription
        // branch below or by leaving the screen.
        viewModel.loading.observe(this, Observer {
            if (it) {
                changeLoading(it)
            }
        })

        viewModel.subscription.observe(this, Observer { subscription ->
            if (subscription.isSubscriptionChangePlan()) {
                directions =
                    SubscriptionFragmentDirections.actionSubscriptionFragmentToChangeBillingWebViewFragment(
                        "change_plan"
                    )
                mBinding.btnAction.setText(R.string.subscription_change_subscription)
                redirectToWebView()
            } else {
                directions =
                    SubscriptionFragmentDirections.actionSubscriptionFragmentToSubscriptionWebViewFragment()
                // A non-null subscription also navigates straight away, so the carousel stays on
                // screen only when the subscription is null.
                if (subscription != null) {
                    redirectToWebView()
                } else {
                    changeLoading(false)
                }
                mBinding.btnAction.setText(R.string.subscription)
            }
            // The button appears only after the first subscription emission, so it cannot be
            // tapped before directions is settled.
            mBinding.btnAction.visibility = View.VISIBLE
        })
    }

    override fun initView() {
        val title = requireContext().getString(R.string.subscriptions)
        // The tablet branch only adds setSize() to the same toolbar builder chain.
        if (isTablet()) {
            toolbarBinding.toolbar.activity(getAppCompatActivity())
                .homeIcon(R.drawable.ic_back)
                .title(title)
                .setSize()
                .config()
        } else {
            toolbarBinding.toolbar.activity(getAppCompatActivity())
                .homeIcon(R.drawable.ic_back)
                .title(title)
                .config()
        }

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResult(9961)
                }
            })

        // The overlay stays up until the subscription observer hides it or the fragment navigates
        // away.
        changeLoading(true)

        setupViewPager()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume means that coming back from the web view re-runs the
        // subscription observer, which can navigate again.
        fetchIniData()
        mHomeSharedViewModel.updateNavBar()
        // The first auto-advance comes 8 s after resume, and the runnable then reschedules itself.
        handler.postDelayed(changePageRunnable, 8000)
    }

    override fun onPause() {
        super.onPause()
        // Stops the auto-advance while the fragment is paused, so the runnable does not change
        // pages off screen.
        handler.removeCallbacks(changePageRunnable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(9961)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The position is saved first because setupViewPager resets the pager to item 0; it is
        // restored without animation.
        val currentPosition = mBinding.vpSubscription.currentItem
        setupViewPager()
        mBinding.vpSubscription.setCurrentItem(currentPosition, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragment()
    }

    private fun changeLoading(loading: Boolean) {
        mBinding.vwAlpha.visibility = if (loading) View.VISIBLE else View.GONE
        mBinding.lavLoad.playOrCancelAnimation(loading)
    }

    private fun fetchIniData() {
        viewModel.getUserSubscription()
    }

    /**
     * Maps a page index to one of the four dot views; updateLayoutButtons calls this once for each
     * adapter item.
     */
    private fun getImageDot(position: Int): ImageView {
        return when (position) {
            0 -> mBinding.ivDotOne
            1 -> mBinding.ivDotTwo
            2 -> mBinding.ivDotThree
            3 -> mBinding.ivDotFourth
            else -> throw IllegalArgumentException("Invalid dot position")
        }
    }

    /**
     * Binds the included toolbar layout again, creating a new binding object on each access.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun redirectToWebView() {
        navigate(directions)
    }

    private fun setupClickListeners() {
        mBinding.ivPrevious.setOnClickListener {
            // Any manual arrow tap cancels the auto-advance until the next onResume posts it
            // again.
            if (mBinding.vpSubscription.currentItem > 0) {
                mBinding.vpSubscription.currentItem = mBinding.vpSubscription.currentItem - 1
            }
            updateLayoutButtons()
            handler.removeCallbacks(changePageRunnable)
        }
        mBinding.ivNext.setOnClickListener {
            if (mBinding.vpSubscription.currentItem <= 3) {
                mBinding.vpSubscription.currentItem = mBinding.vpSubscription.currentItem + 1
            }
            updateLayoutButtons()
            handler.removeCallbacks(changePageRunnable)
        }
        mBinding.btnAction.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * Builds a fresh adapter sized for tablet or phone. Disabling state saving stops ViewPager2
     * from restoring stale state into the new adapter.
     */
    private fun setupViewPager() {
        val isTablet = isTablet()
        adapter = SubscriptionPagerAdapter(this, isTablet)
        mBinding.vpSubscription.currentItem = 0
        mBinding.vpSubscription.isSaveEnabled = false
        mBinding.vpSubscription.adapter = adapter
        mBinding.vpSubscription.visibility = View.VISIBLE
        mBinding.vpSubscription.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateLayoutButtons()
            }
        })
    }

    /**
     * Example with 4 pages at position 3: lastPosition is 3, so next is disabled at alpha 0.2,
     * previous is enabled, and only dot 3 is at full alpha.
     */
    private fun updateLayoutButtons() {
        val position = mBinding.vpSubscription.currentItem
        val totalImages = adapter.itemCount
        val lastPosition = totalImages - 1

        mBinding.ivPrevious.isEnabled = position > 0
        mBinding.ivPrevious.alpha = if (position > 0) 1f else 0.2f

        mBinding.ivNext.isEnabled = position < lastPosition
        mBinding.ivNext.alpha = if (position < lastPosition) 1f else 0.2f

        for (i in 0 until totalImages) {
            val imageView = getImageDot(i)
            imageView.alpha = if (i == position) 1f else 0.2f
        }
    }

    // Advances the pager every 8 seconds, wrapping around to the first page
    private val changePageRunnable = object : Runnable {
        override fun run() {
            // With 4 pages on item 3, the next item is (3 + 1) % 4 = 0.
            val nextItem = (mBinding.vpSubscription.currentItem + 1) % mBinding.vpSubscription.adapter!!.itemCount
            mBinding.vpSubscription.setCurrentItem(nextItem, true)
            // The runnable reposts itself, so the cycle continues until removeCallbacks is called.
            handler.postDelayed(this, 8000)
        }
    }

}
