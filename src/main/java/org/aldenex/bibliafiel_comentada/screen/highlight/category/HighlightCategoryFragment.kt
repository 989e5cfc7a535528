/*
 * Shows the highlight categories for one target and highlight type, both read from the fragment
 * arguments, and lets the user search, create, edit and delete them. The fragment sends requests
 * (fetch, search, delete) to HighlightCategoryViewModel, observes its streams, and pushes the
 * results into HighlightCategoryAdapter or the placeholder view. A row's option button opens a
 * popup menu that either navigates to the category creator or asks for confirmation before
 * deleting. Deletions report back the row position so that only that row is removed. Result codes
 * from other screens and synchronization events either patch a row or trigger a fresh fetch.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation
import org.aldenex.bibliafiel_comentada.databinding.CollapsingAndEditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.EditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightCategoryBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.setOnActionSearchListener
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.showSimpleAlert
import org.aldenex.bibliafiel_comentada.screen.highlight.HighlightFragmentDirections
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AlertDialogDelete

class HighlightCategoryFragment : BaseFragment<FragmentHighlightCategoryBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightCategoryBinding
        get() = HighlightCategoryFragmentBindingInflaterClosure

    override val viewModel by viewModel<HighlightCategoryViewModel>()
    override val module = highlightCategoryModule

    /**
     * Lazy, so the adapter is built on first use, after the fragment exists, and the same instance
     * survives later calls to initView.
     */
    private val mAdapter by lazy { HighlightCategoryAdapter(HighlightCategoryFragmentMAdapterClosure2x1(this)) }

    //binds
    private val collapsingAndEditSearchBinding get() = CollapsingAndEditSearchBinding.bind(mBinding.includeSearch.root)
    private val editSearchBinding get() = EditSearchBinding.bind(collapsingAndEditSearchBinding.includeSearch.root)

    /**
     * Shows the dimming overlay and starts the animation while loading, and hides or cancels both
     * when loading ends.
     */
    private fun changeLoading(isLoading: Boolean) = with(mBinding) {
        vwAlphaHighlightCategory.isVisible = isLoading
        lavHighlightCategory.playOrCancelAnimation(isLoading)
    }

    /**
     * The defaults 0 and 1 apply only when arguments is null. A missing key, or a null
     * highlightType from newInstance, makes Bundle.getInt return 0 instead.
     */
    private fun fetchIniData() {
        val target = arguments?.getInt(ARG_TARGET) ?: 0
        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1
        viewModel.fetchHighlightCategories(target, highlightType)
    }

    /**
     * Hides the placeholder before filling the list, so an earlier empty or error state does not
     * stay over the new rows.
     */
    private fun setDataInList(highlightCategories: List<HighlightCategoryRelation>) = with(mBinding) {
        pvHighlightCategory.hide()
        mAdapter.setData(highlightCategories)
    }

    /**
     * Unlike showAlertDeleteHighlightCategory, this confirms removing the category together with
     * its highlights. The target is read again when the positive button is clicked.
     */
    private fun showAlertDeleteAllHighlightCategory(highlightCategoryRelation: HighlightCategoryRelation, position: Int) {
        context?.let { mContext ->
            val alertDeleteAllHighlightCategory = AlertDialogDelete(mContext)
            alertDeleteAllHighlightCategory.showAlertDialog(
                mContext,
                null,
                message = getString(R.string.do_you_really_want_delete_this_category_and_highlights),
                positiveButtonText = R.string.yes,
                positiveButtonClickListener = {
                    val target = arguments?.getInt(ARG_TARGET) ?: 0
                    viewModel.deleteHighlightsAndCategory(highlightCategoryRelation, target, position)
                },
                negativeButtonText = R.string.cancel
            )
        }
    }

    private fun showAlertDeleteHighlightCategory(highlightCategoryRelation: HighlightCategoryRelation, position: Int) {
        context?.let { mContext ->
            val alertDeleteHighlightCategory = AlertDialogDelete(mContext)
            alertDeleteHighlightCategory.showAlertDialog(
                mContext,
                null,
                message = getString(R.string.do_you_really_want_delete_this_category),
                positiveButtonText = R.string.delete,
                positiveButtonClickListener = {
                    val target = arguments?.getInt(ARG_TARGET) ?: 0
                    viewModel.deleteHighlightCategory(highlightCategoryRelation, target, position)
                },
                negativeButtonText = R.string.cancel
            )
        }
    }

    /**
     * Passing null opens the creator for a new category, while a category opens it for editing.
     */
    private fun showCreatorCategory(highlightCategory: HighlightCategory?) {
        navigate(HighlightFragmentDirections.actionHighlightFragmentToCreatorHighlightCategory(highlightCategory))
        hideKeyboard()
    }

    /**
     * With an empty adapter, the message fills the placeholder with the highlight icon and no
     * retry button. Otherwise the list stays visible and the message is shown briefly. The message
     * is Any because callers pass both string resource ids and values from the view model.
     */
    private fun showError(message: Any) {
        if (mAdapter.isEmpty()) {
            mBinding.pvHighlightCategory
                .icon(R.drawable.ic_highlight)
                .hideTryAgain()
                .text(message)
                .show()
        } else {
            showMessage(message)
        }
    }

    /**
     * Public entry that opens the filter screen for this target and type. The two trailing nulls
     * leave the remaining filter arguments unset.
     */
    fun showHighlightFilter(highlightCategory: HighlightCategory?) {
        val target = arguments?.getInt(ARG_TARGET) ?: 0
        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1
        navigate(HighlightFragmentDirections.actionHighlightFragmentToHighlightFilterFragment(highlightType, target, highlightCategory, null, null))
        hideKeyboard()
    }

    /**
     * The position is captured when the menu opens and passed through to the delete calls, which
     * later report it back to remove that row.
     */
    private fun showMenu(view: View?, highlightCategoryRelation: HighlightCategoryRelation, position: Int) {
        PopupMenu(context, view).apply {
            setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.item_edit -> {
                            showCreatorCategory(highlightCategoryRelation.highlightCategory)
                        }
                        R.id.item_delete_all -> {
                            showAlertDeleteAllHighlightCategory(highlightCategoryRelation, position)
                        }
                        R.id.item_delete -> {
                            showAlertDeleteHighlightCategory(highlightCategoryRelation, position)
                        }
                        else -> return false
                    }
                    // Returns true only for the three handled items, so any other item id is
                    // reported as not consumed.
                    return true
                }
            })
            val menuInflater: MenuInflater = menuInflater
            menuInflater.inflate(R.menu.edit_delete_menu, menu)
            // A category with an amount of zero or less offers only edit and delete, because there
            // are no highlights to delete with it.
            if (highlightCategoryRelation.amount <= 0) menu.removeItem(R.id.item_delete_all)
            show()
        }
    }

    /**
     * The list is cleared before showError, whose empty check then chooses between the placeholder
     * and a short message. The header is added back afterwards so the entry for creating a
     * category is still available.
     */
    private fun showNoCategoryFound() {
        mAdapter.clearData()
        showError(R.string.no_categories)
        mAdapter.addHeader()
    }

    private fun submitSearch() {
        val target = arguments?.getInt(ARG_TARGET) ?: 0
        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1
        // A null text reaches the view model as null, not as an empty string.
        val text = editSearchBinding.edtSearch.text
        viewModel.submitSearch(text?.toString(), target, highlightType)
    }

    override fun initObservers() {
        viewModel.message.observe(this) { message -> showError(message) }

        viewModel.loading.observe(this) { isLoading -> changeLoading(isLoading) }

        viewModel.highlightCategoriesNotFound.observe(this) {
            showNoCategoryFound()
        }

        viewModel.highlightCategoriesFetched.observe(this) { highlightCategories -> setDataInList(highlightCategories) }

        // Each deletion event sets its own result code for the screens that listen, confirms with
        // an alert, and removes only the reported row instead of fetching again.
        viewModel.highlightCategoryDeleted.observe(this) { position ->
            setResult(9968)
            showSimpleAlert(mContext = requireContext(), text = getString(R.string.highlight_category_deleted_success))
            mAdapter.removeItem(position)
        }

        viewModel.highlightCategoriesAndHighlightsDeleted.observe(this) { position ->
            setResult(9971)
            showSimpleAlert(mContext = requireContext(), text = getString(R.string.dialog_category_and_highlight_deleted_with_success))
            mAdapter.removeItem(position)
        }

        // This event only sets a result code and does not change the list.
        viewModel.highlightCategoryDeletedAttHighlights.observe(this) {
            setResult(9947)
        }
    }

    override fun initView() {
        mBinding.rvHighlightCategory.adapter = mAdapter

        // The adapter delivers untyped data, so it is cast to HighlightCategoryRelation before
        // building the menu.
        mAdapter.onOptionClickListener = { v, data, position ->
            data as HighlightCategoryRelation
            showMenu(v, data, position)
        }

        mAdapter.onHeaderClickListener = {
            showCreatorCategory(null)
        }

        // The end icon clears the field and then searches again with the empty text.
        editSearchBinding.tilSearch.setEndIconOnClickListener {
            editSearchBinding.edtSearch.setText("")
            submitSearch()
        }

        editSearchBinding.edtSearch.setOnActionSearchListener {
            submitSearch()
            hideKeyboard()
        }
    }

    /**
     * Fetching in onCreate rather than when the view is created runs the request once per fragment
     * instance, not again each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            9969 -> {
                data as HighlightCategory
                // Finds the edited category by id in the adapter data. If it is not in the list,
                // for example because it was filtered out, nothing changes.
                val position = mAdapter.data.indexOfFirst { it.highlightCategory.id == data.id }
                if(position == RecyclerView.NO_POSITION) return
                // Puts the edited category into the existing relation, keeping the relation's
                // other fields.
                val highlightCategoryRelation = mAdapter.data[position].apply { highlightCategory = data }
                mAdapter.changeItem(mAdapter.lastClickedPosition, highlightCategoryRelation)
            }
            // These result codes reload the whole list through the same fetch that onCreate uses.
            9970 -> fetchIniData()
            9972 -> fetchIniData()
            9973 -> fetchIniData()
        }
    }

    /**
     * After a synchronization, the list is fetched again so it reflects the synchronized data.
     */
    override fun onSynchronized() {
        fetchIniData()
    }

    companion object {
        private const val ARG_TARGET = "target"
        private const val ARG_HIGHLIGHT_TYPE = "highlightType"

        /**
         * highlightType is nullable here, and a null value is read back as 0 by fetchIniData,
         * showHighlightFilter and submitSearch.
         */
        fun newInstance(target: Int, highlightType: Int?) = HighlightCategoryFragment().apply {
            arguments = bundleOf(
                ARG_TARGET to target,
                ARG_HIGHLIGHT_TYPE to highlightType
            )
        }
    }
}
