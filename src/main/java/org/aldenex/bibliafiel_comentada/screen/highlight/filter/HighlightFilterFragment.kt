/*
 * Shows highlights filtered by a color, category or tag taken from the navigation arguments,
 * hosting a Bible or comment highlight list as a child fragment with spinners and a toolbar around
 * it. Category and tag lists are requested from the view model in onCreate and again in
 * onSynchronized, and the observers turn the fetched lists into spinner adapters and apply the
 * selected positions. filterSearch maps the spinner positions back through those adapters and
 * forwards the color id, category and tag to the child. The child reports edit clicks and list
 * size back through callbacks, and the toolbar's selector item toggles its multi-selection mode.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarNoElevationBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightFilterBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.setOnItemSelectedListener
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.all.bible.AllHighlightBibleFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.all.comment.AllHighlightCommentFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter.HighlightCategoryAdapter
import org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter.HighlightTagsAdapter

class HighlightFilterFragment : BaseFragment<FragmentHighlightFilterBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightFilterBinding
        get() = HighlightFilterFragmentBindingInflaterClosure

    override val viewModel: HighlightFilterViewModel by viewModel()

    val mArguments: HighlightFilterFragmentArgs by navArgs()
    override val module: Module = highlightFilterModule

    /**
     * Kept so that filterSearch can map a spinner position back to its category or tag object;
     * while an adapter is still null, filterSearch passes null for that filter.
     */
    private var mHighlightCategoryAdapter: HighlightCategoryAdapter? = null
    private var mHighlightTagAdapter: HighlightTagsAdapter? = null

    /**
     * Created in initFrameLayout, so it is null until initView has run and the optional calls on
     * it do nothing before then.
     */
    private var mHighlightFragment: AllHighlightFragment<*>? = null

    override fun initObservers() {
        viewModel.message.observe(this) { message ->
            showError(message)
        }

        //Todo: Extract or move from here
        viewModel.highlightCategorySelectedPosition.observe(this) { position ->
            mBinding.spnCategory.setSelection(position)
        }

        viewModel.highlightCategoriesFetched.observe(this) { highlightCategories ->
            setHighlightCategoriesInSpinner(highlightCategories)
        }

        viewModel.highlightTagSelectedPosition.observe(this) { position ->
            mBinding.spnTag.setSelection(position)
        }

        viewModel.highlightTagsFetched.observe(this) { highlightTag ->
            setHighlightTagInSpinner(highlightTag)
        }

    }

    /**
     * When a color was passed the search runs right away, but filterSearch only reaches the child
     * once it is added, and commit() schedules that transaction asynchronously.
     */
    override fun initView() {
        initToolbar()
        initSpinner()
        initFrameLayout()

        if (mArguments.argHighlightColor != null)
            filterSearch()
    }

    /**
     * Either id may be null, for example when the screen was opened by color alone.
     */
    private fun fetchIniData(){
        viewModel.fetchCategoriesOrTags(mArguments.argHighlightCategory?.id, mArguments.argHighlightTag?.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fetch starts before the view exists; its results are delivered later through the
        // LiveData observers registered in initObservers.
        fetchIniData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_highlight_selector, menu)
    }

    private fun getAppbarAndToolbarNoElevationBinding(): AppbarAndToolbarNoElevationBinding {
        return AppbarAndToolbarNoElevationBinding.bind(mBinding.includeToolbar.root)
    }

    /**
     * item.isChecked is read after changeToolbarMultiSelectionIcon toggles the toolbar's item, so
     * when both refer to the same MenuItem the child receives the new state.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_highlight_selector -> {
                changeToolbarMultiSelectionIcon()
                mHighlightFragment?.changeMultiSelectionMode(item.isChecked)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSynchronized() {
        // Re-fetches after synchronization so the spinners are rebuilt from the updated lists.
        fetchIniData()
    }

    /**
     * Flips the check state and picks the icon for the new state: unchecked becomes checked with
     * the close icon, and checked becomes unchecked with the check icon.
     */
    private fun changeToolbarMultiSelectionIcon() {
        val menuItem =
            getAppbarAndToolbarNoElevationBinding().toolbar.menu.findItem(R.id.item_highlight_selector)
        var icon = R.drawable.ic_check_icon
        if (menuItem.isChecked) {
            menuItem.isChecked = false
        } else {
            menuItem.isChecked = true
            icon = R.drawable.ic_close
        }

        menuItem.icon = ContextCompat.getDrawable(requireContext(), icon)
    }

    /**
     * Spinner positions are used as indices into the adapters' lists, so position 2 selects
     * highlightCategories[2].
     */
    internal fun filterSearch() {
        val idCategory = mBinding.spnCategory.selectedItemPosition
        val idTag = mBinding.spnTag.selectedItemPosition

        // The color id is null unless the screen was opened with a color argument.
        mHighlightFragment?.takeIf { it.isAdded }?.filterSearch(
            mArguments.argHighlightColor?.id,
            mHighlightCategoryAdapter?.highlightCategories?.get(idCategory),
            mHighlightTagAdapter?.highlightTags?.get(idTag)
        )
    }

    private fun initFrameLayout() {
        val highlightCategory = mArguments.argHighlightCategory
        val highlightColor = mArguments.argHighlightColor
        val highlightTag = mArguments.argHighlightTag
        val highlightType = mArguments.argHighlightType

        // argTarget 0 selects the Bible list and any other value selects the comment list; all
        // four arguments are passed through unchanged.
        mHighlightFragment = if (mArguments.argTarget == 0) {
            AllHighlightBibleFragment.newInstance(
                highlightColor,
                highlightCategory,
                highlightTag,
                highlightType
            )
        } else {
            AllHighlightCommentFragment.newInstance(
                highlightColor,
                highlightCategory,
                highlightTag,
                highlightType
            )
        }

        mHighlightFragment?.let { fragment ->
            fragment.onEditClick = { creatorHighlight: CreatorHighlight ->
                showCreatorHighlight(creatorHighlight)
            }
            // A size of 0 hides the counter, while a size of 5 shows it with 5 formatted into
            // count_highlights.
            fragment.onHighlightListChanged = { highlightSize: Int ->
                mBinding.txtCountHighlightFilter.visibility = if (highlightSize > 0) View.VISIBLE else View.GONE
                mBinding.txtCountHighlightFilter.text = getString(R.string.count_highlights, highlightSize)
            }

            // replace swaps out any child already in flHighlightFilter instead of stacking a
            // second one.
            childFragmentManager.beginTransaction()
                .replace(R.id.flHighlightFilter, fragment).commit()
        }
    }

    private fun showCreatorHighlight(creatorHighlight: CreatorHighlight) {
        val action =
            HighlightFilterFragmentDirections.actionHighlightFilterFragmentToCreatorHighlightFragment(
                creatorHighlight
            )
        navigate(action)
    }

    /**
     * The cases are checked in priority order: color, then category, then tag. If none is set, the
     * layout's own visibility is kept. The selection listeners are attached inside post, so they
     * are set on a later main-thread pass rather than during initView.
     */
    private fun initSpinner() {
        if (mArguments.argHighlightColor != null) {
            mBinding.imgDropTag.visibility = View.GONE
            mBinding.spnCategory.visibility = View.GONE
            mBinding.vwDividerTop.visibility = View.GONE
            mBinding.barrierSpinner.visibility = View.GONE
            mBinding.imgDropCategory.visibility = View.GONE
        } else if (mArguments.argHighlightCategory != null) {
            mBinding.spnTag.visibility = View.GONE
            mBinding.imgDropTag.visibility = View.GONE

            mBinding.spnCategory.visibility = View.VISIBLE
            mBinding.imgDropCategory.visibility = View.VISIBLE
            mBinding.spnCategory.post {
                mBinding.spnCategory.setOnItemSelectedListener(HighlightFilterFragmentInitSpinnerClosure1x1(this))
            }
        } else if (mArguments.argHighlightTag != null) {
            mBinding.spnTag.visibility = View.VISIBLE
            mBinding.imgDropTag.visibility = View.VISIBLE

            mBinding.spnCategory.visibility = View.GONE
            mBinding.imgDropCategory.visibility = View.GONE
            mBinding.spnTag.post {
                mBinding.spnTag.setOnItemSelectedListener(HighlightFilterFragmentInitSpinnerClosure2x1(this))
            }
        }
    }

    private fun showError(message: Any) {
        showMessage(message)
    }

    private fun initToolbar() {
        // The title is the color's name, or the generic highlights string when no color was
        // passed.
        val nameToolbar = mArguments.argHighlightColor?.name ?: getString(R.string.highlights)
        val circleDrawable =
            if (mArguments.argHighlightColor != null) R.drawable.shape_oval_accent
            else R.drawable.ic_highlight


        // Stays 0 only if the theme lookup is skipped because context is null, since
        // typedValue.data starts at 0.
        var icColor: Int = 0

        mArguments.argHighlightColor?.let {
            // An empty or null hexadecimal falls back to the theme's colorAccent. Otherwise
            // Color.parseColor expects #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // for any other format.
            icColor = if (it.hexadecimal.isNullOrEmpty()) {
                val typedValue = TypedValue()
                context?.theme?.resolveAttribute(R.attr.colorAccent, typedValue, true)
                typedValue.data
            } else {
                Color.parseColor(it.hexadecimal)
            }
        } ?: run {
            val typedValue = TypedValue()
            context?.theme?.resolveAttribute(R.attr.colorAccent, typedValue, true)
            icColor = typedValue.data
        }

        getAppbarAndToolbarNoElevationBinding().toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .titleIconColor(icColor)
            .titleIcon(circleDrawable)
            .title(nameToolbar)
            .config()
    }

    override fun onFragmentResult(requestCode: Int, bundle: Any?) {
        when (requestCode) {
            9969,
            9972,
            9973 -> {
                // For these request codes the search is re-run after a 500 ms delay in
                // lifecycleScope, which cancels the coroutine if the fragment's lifecycle is
                // destroyed first. Meanwhile the selector icon is toggled immediately.
                lifecycleScope.launch {
                    delay(500)
                    filterSearch()
                }
                changeToolbarMultiSelectionIcon()
            }
        }
    }

    //User Interface
    private fun setHighlightCategoriesInSpinner(categoryList: List<HighlightCategory>) {
        // A fresh adapter replaces the previous one on every fetch, so filterSearch maps positions
        // against the latest list. Nothing happens while the fragment has no context.
        context?.let {
            mHighlightCategoryAdapter = HighlightCategoryAdapter(
                it,
                R.layout.spinner_item,
                categoryList
            )
            mBinding.spnCategory.adapter = mHighlightCategoryAdapter
        }
    }

    private fun setHighlightTagInSpinner(tagList: List<HighlightTag>) {
        // Same as for categories: every fetch installs a new tag adapter, which is skipped when
        // there is no context.
        context?.let {
            mHighlightTagAdapter = HighlightTagsAdapter(
                it,
                R.layout.spinner_item,
                tagList
            )
            mBinding.spnTag.adapter = mHighlightTagAdapter
        }
    }
}
