/*
 * Shows the highlight tags for the target and highlight type in the fragment arguments, with a
 * search field, and routes tag actions to other screens. Data is fetched when the fragment is
 * created, after a sync, after fragment results 9972, 9973 or 9997, and after a tag is deleted.
 * The ViewModel's LiveData drives the screen: the loading flag toggles an overlay and animation, a
 * fetched list fills the adapter, and a not-found event shows a message above a header entry.
 * Tapping an item opens the filter screen, its option button opens an edit/delete menu, and the
 * header opens the tag creator.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation
import org.aldenex.bibliafiel_comentada.databinding.CollapsingAndEditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.EditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightTagBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.setOnActionSearchListener
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.highlight.HighlightFragmentDirections
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AlertDialogDelete

class HighlightTagFragment : BaseFragment<FragmentHighlightTagBinding>() {

    override val module: Module = highlightTagModule

    override val viewModel: HighlightTagViewModel by viewModel()

    /**
     * Created lazily on first use; tapping an item opens the filter screen for that item's tag.
     */
    private val mAdapter by lazy {
        HighlightTagAdapter { _, _, highlightTagRelation ->
            showHighlightFilter(
                highlightTagRelation.highlightTag
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightTagBinding =
        FragmentHighlightTagBinding::inflate

    override fun initObservers() {
        viewModel.message.observe(this) {
            showError(it)
        }

        viewModel.loading.observe(this) {
            changeLoading(it)
        }

        viewModel.highlightTagsNotFound.observe(this) { showNoTagFound() }

        viewModel.highlightTagsFetched.observe(this) { setDataInList(it) }

        // Sends the deleted tag's id under code 9997, then reloads the list so the deleted tag
        // disappears.
        viewModel.highlightTagDeleted.observe(this) {
            sendFragmentResult(
                9997,
                it.highlightTag.id
            )
            fetchIniData()
        }
    }

    private fun changeLoading(it: Boolean) {
        mBinding.vwAlphaHighlightTag.isVisible = it
        mBinding.lavHighlightTag.playOrCancelAnimation(it)
    }

    override fun initView() {
        mBinding.rvHighlightTag.adapter = mAdapter

        // The item comes back untyped and is cast here, so the adapter must only pass
        // HighlightTagRelation items to this listener.
        mAdapter.onOptionClickListener = { view, item, _ ->
            showMenu(view, item as HighlightTagRelation)
        }

        mAdapter.onHeaderClickListener = {
            showCreatorTag(null)
        }

        // The end icon clears the field and then searches, so the search runs with an empty
        // string.
        editSearchBinding.tilSearch.run {
            setEndIconOnClickListener {
                editSearchBinding.edtSearch.setText("")
                submitSearch()
            }
        }

        editSearchBinding.edtSearch.setOnActionSearchListener {
            submitSearch()
            hideKeyboard()
        }
    }

    /**
     * Accepts a string resource id (as from showNoTagFound) or another message object. An empty
     * list shows it in the placeholder view with retry hidden; otherwise the list stays visible
     * and it appears as a message.
     */
    private fun showError(
        message: Any
    ) {
        if (mAdapter.isEmpty()) {
            mBinding.pvHighlightTag
                .icon(R.drawable.ic_highlight)
                .hideTryAgain()
                .text(message)
                .show()
        } else {
            showMessage(message)
        }
    }

    private fun setDataInList(
        highlightTags: List<HighlightTagRelation>
    ) {
        mBinding.pvHighlightTag.hide()
        mAdapter.setData(highlightTags)
    }

    internal fun showHighlightFilter(highlightTag: HighlightTag) {
        // The defaults apply only when arguments is null. A stored null type makes Bundle.getInt
        // return 0, not 1.
        val target = arguments?.getInt(ARG_TARGET) ?: 0

        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1

        navigate(
            HighlightFragmentDirections.actionHighlightFragmentToHighlightFilterFragment(
                highlightType,
                target,
                null,
                null,
                highlightTag
            )
        )
        hideKeyboard()
    }

    private fun showMenu(
        view: View?,
        highlightTagRelation: HighlightTagRelation
    ) {
        // The popup is anchored to the tapped view. The listener returns true only for edit and
        // delete, marking those clicks as handled.
        val popupMenu = PopupMenu(context, view)

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_edit -> {
                    showCreatorTag(highlightTagRelation.highlightTag)
                    true
                }
                R.id.item_delete -> {
                    showAlertDeleteHighlightTag(highlightTagRelation)
                    true
                }
                else -> false
            }
        }

        val inflater = popupMenu.menuInflater

        inflater.inflate(R.menu.edit_delete_menu, popupMenu.menu)
        popupMenu.show()
    }

    private fun showCreatorTag(highlightTag: HighlightTag?) {
        navigate(HighlightFragmentDirections.actionHighlightFragmentToCreatorTagDialogFragment(highlightTag))
        afterNavigate()
    }

    private fun showAlertDeleteHighlightTag(
        highlightTagRelation: HighlightTagRelation
    ) {
        // Runs only while a context is attached. The delete call is passed to the dialog as a
        // callback, so nothing is deleted when the dialog is only shown.
        context?.run {
            AlertDialogDelete(this).showAlertDialog(
                this,
                null,
                getString(R.string.do_you_really_want_delete_this_tag),
                R.string.delete,
                R.string.cancel,
                {
                    // Uses the same target default of 0 as the fetches.
                    viewModel.deleteHighlightTag(highlightTagRelation, arguments?.getInt(ARG_TARGET) ?: 0)
                }
            )
        }
    }

    private fun submitSearch() {
        val target = arguments?.getInt(ARG_TARGET) ?: 0

        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1

        // A null text from the field is passed through as null.
        viewModel.submitSearch(
            textSearch = editSearchBinding.edtSearch.text?.toString(),
            target = target,
            highlightType = highlightType
        )
    }

    private fun fetchIniData() {
        val target = arguments?.getInt(ARG_TARGET) ?: 0

        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1

        viewModel.fetchHighlightTags(target, highlightType)
    }

    /**
     * Clearing first lets the empty-adapter check in showError choose the placeholder view. The
     * header is added afterwards so the create-tag entry stays available.
     */
    private fun showNoTagFound() {
        mAdapter.clearData()
        showError(R.string.no_tags)
        mAdapter.addHeader()
    }

    /**
     * The binding is recreated on each access rather than cached.
     */
    private val collapsingAndEditSearchBinding: CollapsingAndEditSearchBinding
        get() = CollapsingAndEditSearchBinding.bind(
            mBinding.includeSearch.root
        )

    /**
     * Reaches the search field through two nested includes.
     */
    private val editSearchBinding: EditSearchBinding
        get() = EditSearchBinding.bind(collapsingAndEditSearchBinding.includeSearch.root)

    /**
     * The fetch starts before the view exists. Its result arrives through the observers registered
     * in initObservers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            // Only these codes trigger a reload; other codes are ignored.
            9972,
            9973,
            9997,
            -> fetchIniData()
        }
    }

    override fun onSynchronized() {
        fetchIniData()
    }

    companion object {
        private const val ARG_HIGHLIGHT_TYPE = "highlightType"
        private const val ARG_TARGET = "target"
        /**
         * A null highlightType is stored as null, so later reads get 0 rather than the fallback of
         * 1.
         */
        fun newInstance(target: Int, highlightType: Int?) =
            HighlightTagFragment().apply {
                arguments = bundleOf(
                    ARG_TARGET to target,
                    ARG_HIGHLIGHT_TYPE to highlightType
                )
            }
    }
}
