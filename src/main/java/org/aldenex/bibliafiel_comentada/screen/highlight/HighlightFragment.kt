/*
 * Shows two pages of highlight lists, Bible text at pager index 0 and comments at index 1,
 * switched by a radio group under the toolbar. Checking the right radio only asks the view model
 * to check the subscription. Its showComment event moves the pager to index 1, while either
 * warning event sets a result and re-checks the left radio, which returns the pager to index 0.
 * Each page has its own multi-selection flag: the toolbar item toggles the checked page's flag,
 * redraws the icon and passes the flag to that page. Child results 9972 or 9973 clear both flags.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.screen.readingplan.ReadingPlanPagerAdapter
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarNoElevationBinding
import org.aldenex.bibliafiel_comentada.databinding.AppbarToolbarAndTabRadioBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightBinding
import org.aldenex.bibliafiel_comentada.databinding.TabRadioBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.screen.highlight.page.HighlightPageFragment

class HighlightFragment : BaseFragment<FragmentHighlightBinding>() {

    override val module: Module = highlightModule

    override val viewModel by viewModel<HighlightViewModel>()

    /**
     * Index matches pager position, filled only by initPager after its delay, so it is empty until
     * then.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Kept per page, so turning multi-selection on for one tab leaves the other tab's state
     * untouched.
     */
    private var mIsMultiSelectionBibleOn = false
    private var mIsMultiSelectionCommentOn = false

    private val mArguments by navArgs<HighlightFragmentArgs>()

    // The comment tab is only shown after the view model confirms the subscription
    private val onCheckedChange = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.radLeft -> mBinding.pagerHighlight.setCurrentItem(0, false)
            R.id.radRight -> viewModel.checkIsSubscribed()
        }
    }

    private fun changeMultiSelectionMode() {
        // onOptionsItemSelected toggles the flag before calling this, so the value read here is
        // the new state.
        val isOn = if (isCurrentPageBible()) mIsMultiSelectionBibleOn else mIsMultiSelectionCommentOn
        // getOrNull skips the call while the pages are not yet built; the flag stays toggled in
        // that case.
        fragments.getOrNull(mBinding.pagerHighlight.currentItem)?.let {
            // The cast holds because initPager adds only HighlightPageFragment instances.
            it as HighlightPageFragment
            it.changeMultiSelectionMode(isOn)
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightBinding
        get() = FragmentHighlightBinding::inflate

    /**
     * Each access binds again over the same included views, so these getters can be read at any
     * time after the view exists.
     */
    private val appbarAndToolbarNoElevationBinding: AppbarAndToolbarNoElevationBinding
        get() = AppbarAndToolbarNoElevationBinding.bind(toolbarAndTabBinding.includeToolbar.root)

    private val tabRadioBinding: TabRadioBinding
        get() = TabRadioBinding.bind(toolbarAndTabBinding.includeTabRadio.root)

    private val toolbarAndTabBinding: AppbarToolbarAndTabRadioBinding
        get() = AppbarToolbarAndTabRadioBinding.bind(mBinding.includeToolbarAndTabRadio.root)

    override fun initObservers() {
        viewModel.showComment.observe(this, {
            showCommentPage()
        })
        // On a denied comment page, report the reason to the host and fall back to the Bible page
        viewModel.warnNotSubscribed.observe(this, {
            // Checking radLeft fires onCheckedChange, which moves the pager back to index 0.
            setResult(9964)
            tabRadioBinding.radLeft.isChecked = true
        })
        viewModel.warnNotAuthenticated.observe(this, {
            setResult(9984)
            tabRadioBinding.radLeft.isChecked = true
        })
    }

    override fun initView() {

        appbarAndToolbarNoElevationBinding.toolbar.activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_highlight_cursor)
            .homeIcon(R.drawable.ic_back)
            .title(
                if (mArguments.argHighlightType == 1)
                    R.string.highlights
                else
                    R.string.underlines
            )
            .config()
        initPager()
        initRadio()
        setHasOptionsMenu(true)
    }

    private fun initPager() {
        // The block waits until the fragment is resumed and then 500 ms more before building the
        // pages.
        lifecycleScope.launchWhenResumed {
            delay(500L)
            // Each page receives its tab's radio id and the same highlight type.
            fragments += HighlightPageFragment.newInstance(
                R.id.radLeft,
                mArguments.argHighlightType
            )
            fragments += HighlightPageFragment.newInstance(
                R.id.radRight,
                mArguments.argHighlightType
            )
            // With two pages this limit keeps both alive, so switching tabs keeps each page's
            // state.
            mBinding.pagerHighlight.offscreenPageLimit = fragments.size
            mBinding.pagerHighlight.adapter = ReadingPlanPagerAdapter(
                childFragmentManager,
                fragments
            )
        }
    }

    private fun initRadio() {

        tabRadioBinding.radRight.setText(R.string.comments)
        tabRadioBinding.radLeft.setText(R.string.bible_text)
        tabRadioBinding.radioGroup.setOnCheckedChangeListener(onCheckedChange)
    }

    /**
     * If no radio is checked, this check and isCurrentPageComment are both false.
     */
    private fun isCurrentPageBible() =
        tabRadioBinding.radioGroup.checkedRadioButtonId == R.id.radLeft

    private fun isCurrentPageComment() =
        tabRadioBinding.radioGroup.checkedRadioButtonId == R.id.radRight

    /**
     * Example: Bible tab checked with mIsMultiSelectionBibleOn true gives true, while the comment
     * flag is ignored.
     */
    private fun isCurrentPageMultiSelectionActive() =
        tabRadioBinding.radioGroup.checkedRadioButtonId == R.id.radLeft && mIsMultiSelectionBibleOn ||
                tabRadioBinding.radioGroup.checkedRadioButtonId == R.id.radRight && mIsMultiSelectionCommentOn

    private fun showCommentPage() {
        // Jumps straight to the comment page without the scroll animation.
        mBinding.pagerHighlight.setCurrentItem(1, false)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.item_highlight_selector -> {
            // The flag must be toggled first, because changeMultiSelectionMode reads it.
            revertCurrentToolbarMultiSelectionIcon()
            changeMultiSelectionMode()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_highlight_selector, menu)
        // Draws the icon to match the current flags as soon as the menu exists.
        setToolbarMultiSelectionIcon()
    }

    override fun onFragmentResult(requestCode: Int, result: Any?) {
        // Leave multi-selection mode once highlights were changed by a child page
        when (requestCode) {
            9972,
            9973 -> {
                // Both flags are cleared whichever page sent the result.
                mIsMultiSelectionBibleOn = false
                mIsMultiSelectionCommentOn = false
                setToolbarMultiSelectionIcon()
            }
        }
    }

    private fun revertCurrentToolbarMultiSelectionIcon() {
        appbarAndToolbarNoElevationBinding.toolbar.apply {
            // Only the checked tab's flag is flipped; with no radio checked nothing changes, but
            // the icon is still redrawn.
            when {
                isCurrentPageBible() ->
                    mIsMultiSelectionBibleOn = !mIsMultiSelectionBibleOn
                isCurrentPageComment() ->
                    mIsMultiSelectionCommentOn = !mIsMultiSelectionCommentOn
            }
        }
        setToolbarMultiSelectionIcon()
    }

    private fun setToolbarMultiSelectionIcon() {
        appbarAndToolbarNoElevationBinding.toolbar.apply {
            // A null item leaves the icon unchanged, for example before the menu has been
            // inflated.
            val menuItem = menu.findItem(R.id.item_highlight_selector)
            // The close icon shows while the current tab is in multi-selection, and the check icon
            // shows otherwise.
            val icon = if (isCurrentPageMultiSelectionActive())
                R.drawable.ic_close
            else
                R.drawable.ic_check_icon
            menuItem?.icon = ContextCompat.getDrawable(requireContext(), icon)
        }
    }

}
