/*
 * Builds the paged highlight screen. initPager reads the radio id and highlight type that
 * newInstance put in the arguments, and creates four child pages: color, category, tag and all
 * highlights. It hands them to HighlightPagePagerAdapter and links the tabs to the pager. The
 * all-highlights page gets showCreatorHighlight as its edit callback. The page list is shared
 * state: initView and changeMultiSelectionMode both build it only while it is empty, and
 * multi-selection changes go to the all-highlights page in it.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.page

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightPageBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.setOnTabSelectedListener
import org.aldenex.bibliafiel_comentada.screen.highlight.HighlightFragmentDirections
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.all.bible.AllHighlightBibleFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.all.comment.AllHighlightCommentFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.category.HighlightCategoryFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.color.bible.HighlightColorBibleFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.color.comment.HighlightColorCommentFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.tag.HighlightTagFragment

class HighlightPageFragment : BaseFragment<FragmentHighlightPageBinding>() {

    override val module: Module? = null
    override val viewModel: BaseViewModel? = null
    /**
     * Child pages in tab order, filled once by initPager and read again by
     * changeMultiSelectionMode.
     */
    private val fragments = ArrayList<Fragment>()

    private fun initPager() {
        // getInt returns a plain Int, so checkedId is null only when the fragment has no arguments
        // at all, and that case falls to the run branch below.
        val checkedId = arguments?.getInt(ARG_RADIO_CHECKED)
        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE)
        // the pages are kept while this screen is behind another: its view comes back to the same ones
        if (fragments.isEmpty()) checkedId?.let {
            // radLeft builds the Bible pages and passes 0 to the category and tag pages; any other
            // id builds the comment pages and passes 1.
            if (it == R.id.radLeft) {
                val allHighlightFragment = AllHighlightBibleFragment.newInstance(highlightType)
                // The callback is set before the page is added, so an edit from the all-highlights
                // list reaches showCreatorHighlight.
                allHighlightFragment.onEditClick = ::showCreatorHighlight
                fragments.add(HighlightColorBibleFragment.newInstance(highlightType))
                fragments.add(HighlightCategoryFragment.newInstance(0, highlightType))
                fragments.add(HighlightTagFragment.newInstance(0, highlightType))
                fragments.add(allHighlightFragment)
            } else {
                val allHighlightFragment = AllHighlightCommentFragment.newInstance(highlightType)
                allHighlightFragment.onEditClick = ::showCreatorHighlight
                fragments.add(HighlightColorCommentFragment.newInstance(highlightType))
                fragments.add(HighlightCategoryFragment.newInstance(1, highlightType))
                fragments.add(HighlightTagFragment.newInstance(1, highlightType))
                fragments.add(allHighlightFragment)
            }
        } ?: run {
            val allHighlightFragment = AllHighlightCommentFragment.newInstance(highlightType)
            allHighlightFragment.onEditClick = ::showCreatorHighlight
            fragments.add(HighlightColorCommentFragment.newInstance(highlightType))
            fragments.add(HighlightCategoryFragment.newInstance(1, highlightType))
            fragments.add(HighlightTagFragment.newInstance(1, highlightType))
            fragments.add(allHighlightFragment)
        }

        // With the limit equal to the page count (4 here), no page is dropped from the pager while
        // swiping, so each keeps its state.
        binding.pagerHighlightPage.offscreenPageLimit = fragments.size
        binding.pagerHighlightPage.adapter =
            HighlightPagePagerAdapter(context, childFragmentManager, fragments)
        // The tabs take their titles from the adapter's getPageTitle, so their order follows the
        // list built above.
        binding.tabHighlightPage.setupWithViewPager(binding.pagerHighlightPage)
        // Closes any open keyboard when the user switches tabs.
        binding.tabHighlightPage.setOnTabSelectedListener { hideKeyboard() }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightPageBinding
        get() = FragmentHighlightPageBinding::inflate

    override fun initView() {
        initPager()
    }

    override fun initObservers() {

    }

    private fun showCreatorHighlight(creatorHighlight: CreatorHighlight) {
        // The action belongs to the parent highlight screen's navigation, so the creator opens
        // from there with the tapped highlight as its argument.
        val direction = HighlightFragmentDirections.actionHighlightFragmentToCreatorHighlightFragment(creatorHighlight)
        navigate(direction)
    }

    fun changeMultiSelectionMode(isSelectionOn: Boolean) {
        // A call that comes before initView builds the pages first; initView then finds the list
        // filled and adds nothing.
        if (fragments.isEmpty()) {
            initPager()
        }
        // The all-highlights page is found by type, not by index; if there is no such page, the
        // call does nothing.
        fragments.filterIsInstance<AllHighlightFragment<*>>().firstOrNull()
            ?.changeMultiSelectionMode(isSelectionOn)
    }

    companion object {

        private const val ARG_HIGHLIGHT_TYPE = "highlightType"
        private const val ARG_RADIO_CHECKED = "radioChecked"

        /**
         * radioCheckedId may be null; it is stored as given, and initPager reads it back as an
         * Int.
         */
        fun newInstance(radioCheckedId: Int?, highlightType: Int): HighlightPageFragment {
            return HighlightPageFragment().apply {
                arguments = bundleOf(
                    ARG_RADIO_CHECKED to radioCheckedId,
                    ARG_HIGHLIGHT_TYPE to highlightType
                )
            }
        }
    }
}
