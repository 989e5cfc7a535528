/*
 * Shows every highlight category as a chip in one chip group, lets the user search, pick one
 * category or create a new one, and hands the choice back to the previous screen. The view model
 * holds the shared state, hasChanges and selectedHighlightCategoryId, and its fetch and search
 * calls publish lists that the observer turns back into chips. onCreate seeds the selected id from
 * the navigation argument before the first fetch, so the rebuilt chips can re-check it. Leaving
 * the screen posts a Pair of hasChanges and an id under one result key and pops the back stack.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.EditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightCategoryEditorBinding
import org.aldenex.bibliafiel_comentada.extension.addChip
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult
import org.aldenex.bibliafiel_comentada.extension.setOnActionSearchListener
import org.aldenex.bibliafiel_comentada.extension.showMessage

class HighlightCategoryEditorFragment : BaseFragment<FragmentHighlightCategoryEditorBinding>() {

    companion object {

        /**
         * Result key read by the caller; the value is a Pair of the changed flag and a category
         * id.
         */
        const val KEY_HIGHLIGHT_CATEGORIES_EDITED = "highlightCategoriesEdited"
    }

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightCategoryEditorBinding
        get() = FragmentHighlightCategoryEditorBinding::inflate
    override val viewModel by viewModel<HighlightCategoryEditorViewModel>()
    override val module: Module = highlightCategoryEditorModule
    private val mArguments by navArgs<HighlightCategoryEditorFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than initView, so the argument seeds the selection once per
        // fragment instance and a recreated view keeps the view model's current choice.
        fetchIniData()
    }

    /* ================== >>>>>>  Lifecycle methods  <<<<<< =================*/

    override fun initView() {
        getToolbarBinding()
            .toolbar
            .activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_highlight)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.edit_category)
            .config()

        mBinding.cgHighlightCategory.setChipSpacingHorizontalResource(R.dimen.margin_mini)
        // When the checked chip is cleared, checkedId matches no chip, so chip is null and both
        // the id and isChecked reach the view model as null.
        mBinding.cgHighlightCategory.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            viewModel.hasChanges = true
            viewModel.changeSelectedHighlightCategory(
                selectedHighlightCategoryId = chip?.tag as? Long,
                isChecked = chip?.isChecked
            )
        }
        mBinding.chipAddHighlightCategory.setOnClickListener { showCreatorHighlightCategory() }
        mBinding.chipAddHighlightCategory.setOnCloseIconClickListener { showCreatorHighlightCategory() }
        getEditSearchBinding().tilSearch.setEndIconOnClickListener {
            getEditSearchBinding().edtSearch.setText("")
            submitSearch()
        }
        getEditSearchBinding().edtSearch.setOnActionSearchListener {
            submitSearch()
            hideKeyboard()
        }
        // Back press returns the id the screen was opened with, not the current selection, so only
        // Save commits a new choice; hasChanges is still reported.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            setNavigationResult(
                KEY_HIGHLIGHT_CATEGORIES_EDITED,
                Pair(viewModel.hasChanges, mArguments.argSelectedHighlightCategoryId)
            )
            popBackStack()
        }
    }

    override fun initObservers() {
        viewModel.message.observe(this) { message -> showMessage(message) }
        viewModel.highlightCategoriesFetched.observe(this) { highlightCategory ->
            addHighlightCategories(highlightCategory)
        }
    }

    override fun onSynchronized() {
        viewModel.fetchAllHighlightCategories()
    }

    private fun setDataResult() {
        // Unlike back or home, Save returns the view model's current selection.
        setNavigationResult(KEY_HIGHLIGHT_CATEGORIES_EDITED, Pair(viewModel.hasChanges, viewModel.selectedHighlightCategoryId))
        popBackStack()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_highlight_category_editor, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home posts the same result as back press, then lets the superclass handle the
            // navigation itself.
            android.R.id.home -> {
                setNavigationResult(
                    KEY_HIGHLIGHT_CATEGORIES_EDITED,
                    Pair(viewModel.hasChanges, mArguments.argSelectedHighlightCategoryId)
                )
                super.onOptionsItemSelected(item)
            }
            R.id.item_save -> {
                setDataResult()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /* ================== >>>>>>  Initializations methods  <<<<<< =================*/

    private fun fetchIniData() {
        viewModel.selectedHighlightCategoryId = mArguments.argSelectedHighlightCategoryId
        viewModel.fetchAllHighlightCategories()
    }

    /* ================== >>>>>>  Request methods  <<<<<< =================*/

    private fun submitSearch() {
        viewModel.searchHighlightCategories(getEditSearchBinding().edtSearch.text?.toString())
    }

    /* ================== >>>>>>  Success callback methods  <<<<<< =================*/

    private fun addHighlightCategories(highlightCategories: List<HighlightCategory>) {
        // Assumes the add chip is the group's first child; it is kept across removeAllViews and
        // put back at index 0 so it stays first.
        val chipAddHighlightCategory = mBinding.cgHighlightCategory.getChildAt(0)
        mBinding.cgHighlightCategory.removeAllViews()
        mBinding.cgHighlightCategory.addView(chipAddHighlightCategory, 0)

        highlightCategories.forEach(::addHighlightCategory)

        // Re-checks the chip whose tag equals the selected id; if the filtered list lacks that
        // category, no chip is checked.
        mBinding.cgHighlightCategory
            .children
            .firstOrNull { it.tag == viewModel.selectedHighlightCategoryId }
            ?.let { it as? Chip }
            ?.isChecked = true
    }

    private fun addHighlightCategory(highlightCategory: HighlightCategory) {
        mBinding
            .cgHighlightCategory
            .addChip(
                text = highlightCategory.name,
                data = highlightCategory.id,
                false,
                chipStyle = R.style.AppTheme_Chip_Action,
                textStyle = R.style.AppTheme_Chip_TextAppearance
            )
    }

    /* ================== >>>>>>  Navigation methods  <<<<<< =================*/

    private fun showCreatorHighlightCategory() {
        // Waits for the creator dialog to post under its own key before running the block below.
        navigateForResult<Any?>(
            key = "highlightCategorySaved",
            directions = HighlightCategoryEditorFragmentDirections.actionTagEditorFragmentToCreatorHighlightCategoryDialog()
        ) {
            // Clears the search text so that the refetch shows the full list, including the new
            // category.
            getEditSearchBinding().edtSearch.setText("")
            // A created category counts as a change even if the selection stays the same.
            viewModel.hasChanges = true
            viewModel.fetchAllHighlightCategories()
        }
    }

    /* ================== >>>>>>  Other instances methods  <<<<<< =================*/

    private fun getEditSearchBinding(): EditSearchBinding =
        EditSearchBinding.bind(mBinding.includeSearch.root)

    private fun getToolbarBinding(): AppbarAndToolbarBinding =
        AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)
}
