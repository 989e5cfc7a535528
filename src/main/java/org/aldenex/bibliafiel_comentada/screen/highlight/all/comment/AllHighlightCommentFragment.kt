/*
 * Lists the highlights made in the commentary and handles the actions on them: opening the verse,
 * copying, sharing, editing, moving to a category and deleting, either for one item or for a
 * multi-selection. The adapter's two item callbacks, the options dialog and swipe actions all lead
 * either to the view model or to navigation. A SelectedBarFragment child supplies delete and move
 * for the selection. After changes the fragment sets result code 9972. On receiving 9969 or 9972
 * it reloads and resets the selection.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.HighlightDirections
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.menuoption.MenuOptions
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AlertDialogDelete
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter.BaseHighlightAdapter
import org.aldenex.bibliafiel_comentada.screen.highlight.menu.AllHighlightMenuDialog
import org.aldenex.bibliafiel_comentada.screen.highlight.selecterBar.SelectedBarFragment

class AllHighlightCommentFragment : AllHighlightFragment<HighlightCommentRelation>() {

    override val module = highlightCommentModule

    override val viewModel: AllHighlightCommentViewModel by viewModel()

    override var onClickSelectorIcon: ((Boolean) -> Unit)? = null

    /**
     * The first callback opens the highlighted verse; the second opens the options dialog for that
     * item.
     */
    override var mAdapter = BaseHighlightAdapter<HighlightCommentRelation>(
        { _, _, highlightCommentQuery -> showComment(highlightCommentQuery) },
        { _, _, highlightCommentQuery -> showHighlightMenu(highlightCommentQuery) }
    )

    /**
     * Set by onAttachFragment when the selection bar child attaches; initView then wires its
     * delete and move callbacks.
     */
    override var selectedBarFragment: SelectedBarFragment? = null

    /**
     * Receives the adapter's item count after each list load.
     */
    override var onHighlightListChanged: ((Int) -> Unit)? = null

    /**
     * Receives the item to edit from both the menu Edit option and the swipe Edit action.
     */
    override var onEditClick: ((CreatorHighlight) -> Unit)? = null

    /**
     * Confirming deletes only this highlight through the view model. Success then comes back
     * through commentHighlightDeleted.
     */
    private fun showAlertDeleteCommentHighlight(commentHighlight: CommentHighlight) {
        context?.let {
            val alertDialog = AlertDialogDelete(it)
            alertDialog.showAlertDialog(
                requireContext(),
                null,
                getString(R.string.do_you_really_want_delete_this_highlight),
                R.string.delete,
                R.string.cancel,
                {
                    viewModel.deleteCommentHighlight(commentHighlight)
                }
            )
        }
    }

    /**
     * A single dialog instance is reused for every item, and its fields are overwritten before
     * each show.
     */
    private val menuHighlightDialog: AllHighlightMenuDialog<HighlightCommentRelation> = AllHighlightMenuDialog()

    private fun showHighlightMenu(highlightQuery: HighlightCommentRelation) {
        // Color and tag are the ones newInstance stored when this list was created; the category
        // argument is not passed to the menu.
        val highlightColor = arguments?.getParcelable<HighlightColor>("color")
        val highlightTag = arguments?.getParcelable<HighlightTag>("tag")

        menuHighlightDialog.apply {
            this.highlightQuery = highlightQuery
            this.highlightColor = highlightColor
            this.highlightTag = highlightTag
        }.show(childFragmentManager, "my_fragment")

        // The listener is replaced on each call and only fires when an option is picked, so
        // setting it after show still takes effect.
        menuHighlightDialog.onMenuOptionsClickListener = { highlightQuery, menuOption ->
            showMenuOptions(menuOption, highlightQuery)
        }
    }

    /**
     * A count of exactly 1 picks the singular text. Any other count, including 0, picks the plural
     * text with the count as its format argument; 3 gives the plural text with 3.
     */
    private fun showDeleteAlert(itemCount: Int) {
        context?.let {
            val alertDialog = AlertDialogDelete(it)
            alertDialog.showAlertDialog(
                requireContext(),
                null,
                getString(
                    if (itemCount == 1) R.string.do_you_really_want_delete_selected_highlight
                    else R.string.do_you_really_want_delete_selected_highlight_plural,
                    itemCount
                ),
                R.string.delete,
                R.string.cancel,
                {
                    // The selected items are read before the selection is cleared; in the reverse
                    // order an empty list would be sent.
                    viewModel.deleteHighlights(getSelectedItemsPosition())
                    mAdapter.selectionItemPositions.clear()
                    // The bar hides and multi-selection ends at once, without waiting for the
                    // deletion to finish.
                    binding.selectedBar.findViewById<ConstraintLayout>(R.id.clSelectedBar)?.visibility = View.GONE
                    mAdapter.isMultiSelectionMode = false
                }
            )
        }
    }

    /**
     * Captures the selection bar child so that initView can set its callbacks.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is SelectedBarFragment) {
            selectedBarFragment = childFragment
        }
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            // Both codes reload the list from scratch and drop any selection before searching
            // again.
            9969, 9972 -> {
                fetchIniData()
                mAdapter.selectionItemPositions.clear()
                binding.selectedBar.findViewById<ConstraintLayout>(R.id.clSelectedBar)?.visibility = View.GONE
                mAdapter.isMultiSelectionMode = false
                // Bundle.getInt gives 0 for a missing or null value, so the default 1 applies only
                // when arguments itself is null.
                viewModel.submitSearch(
                    highlightType = arguments?.getInt("highlightType") ?: 1
                )
            }
        }
    }

    /**
     * These observers are tied to the fragment's lifecycle rather than the view's; the lint
     * warning about that is suppressed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun initObservers() {
        super.initObservers()
        // Only a true value has an effect, which is to hide the placeholder view; false leaves it
        // as it is.
        viewModel.loading.observe(this, { loading -> changeLoading(loading) })
        viewModel.message.observe(this, { message -> showError(message) })

        viewModel.commentHighlightsNotFound.observe(this, { showNoCommentHighlightFound() })

        // A single deletion shows a success message and sets result 9972 with the deleted id.
        viewModel.commentHighlightDeleted.observe(this, { id ->
            showMessage(R.string.highlight_deleted_success)
            setResult(9972, id)
        })

        viewModel.commentHighlightsFetched.observe(this, { commentHighlights -> setDataInList(commentHighlights) })

        // Any other change sets result 9972 with no data.
        viewModel.highlightsChanged.observe(this, { setResult(9972) })
    }

    private fun changeLoading(loading: Boolean) {
        if (loading) binding.pvHighlight.hide()
    }

    /**
     * Hides the placeholder, replaces the whole list, jumps to the top, then reports the new
     * count.
     */
    private fun setDataInList(highlights: List<HighlightCommentRelation>) {
        binding.pvHighlight.hide()
        mAdapter.setData(highlights)
        binding.rvHighlight.scrollToPosition(0)
        onHighlightListChanged?.invoke(mAdapter.itemCount)
    }

    /**
     * With an empty list the message fills the screen as a placeholder with the highlight icon and
     * no retry button. Otherwise it goes through showMessage and the list stays visible.
     */
    private fun showError(message: Any) {
        if (mAdapter.isEmpty()) {
            binding.pvHighlight
                .text(message)
                .icon(R.drawable.ic_highlight)
                .hideTryAgain()
                .show()
        } else {
            showMessage(message)
        }
    }

    /**
     * Returns the selected items in list order, not in selection order, and ignores positions past
     * the end. With 5 items and the selection {4, 1, 7}, it returns item 1 and then item 4.
     */
    private fun getSelectedItemsPosition(): List<CommentHighlight> {
        val items = mutableListOf<CommentHighlight>()
        for (i in mAdapter.data.indices) {
            if (i in mAdapter.selectionItemPositions) {
                items.add(mAdapter.data[i].commentHighlight)
            }
        }
        return items
    }

    private fun showNoCommentHighlightFound() {
        // Clearing first makes showError take its empty-list placeholder branch.
        mAdapter.clearData()
        showError(R.string.no_highlights)
    }

    private fun showMoveHighlightCommentCategory(highlightCommentList: List<CommentHighlight>) {
        // The chosen category comes back under the key moveHighlightCategory, and the given
        // highlights are moved to its id.
        navigateForResult(
            key = "moveHighlightCategory",
            directions = HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(0)
        ) { highlight: HighlightCategory ->
            viewModel.moveCategory(highlight.id, highlightCommentList)
        }
    }

    override fun initView() {
        super.initView()
        // Swipes go to showSwipeOptions, which has no Move option.
        mAdapter.swipeOptionsListener = { highlightCommentRelation, swipeAction ->
            showSwipeOptions(swipeAction, highlightCommentRelation)
        }
        binding.rvHighlight.adapter = mAdapter
        // Thanks to ?., these are set only if the selection bar child has attached by this point.
        selectedBarFragment?.onDeleteClickListener = { showDeleteAlert(mAdapter.selectionItemPositions.size) }
        selectedBarFragment?.onMoveCLickListener = { showMoveHighlightCommentCategory(getSelectedItemsPosition()) }
        // Each selection change pushes the new count to the bar.
        mAdapter.onItemSelectedListener = { selectedCount -> selectedBarFragment?.setSelectedCount(selectedCount) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data loads once when the fragment is created, before its view exists; later reloads
        // come from onFragmentResult.
        super.fetchIniData()
    }

    /**
     * Each option acts first and then dismisses the menu.
     */
    private fun showMenuOptions(menuOption: MenuOptions, highlightCommentRelation: HighlightCommentRelation) {
        when (menuOption) {
            MenuOptions.OpenText -> {
                showComment(highlightCommentRelation)
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Share -> {
                viewModel.shareText(highlightCommentRelation)
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Copy -> {
                viewModel.copyText(highlightCommentRelation)
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Edit -> {
                showCreatorHighlight(highlightCommentRelation)
                menuHighlightDialog.dismiss()
                // onEditClick has already received the item when the parent's onDestroy is called.
                parentFragment?.onDestroy()
            }

            MenuOptions.Move -> {
                showMoveHighlightCommentCategory(listOf(highlightCommentRelation.commentHighlight))
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Delete -> {
                showAlertDeleteCommentHighlight(highlightCommentRelation.commentHighlight)
                menuHighlightDialog.dismiss()
            }
        }
    }

    /**
     * Swipes act without a dialog, but Delete still asks for confirmation.
     */
    private fun showSwipeOptions(menuOption: SwipeOption, highlightCommentRelation: HighlightCommentRelation) {
        when (menuOption) {
            SwipeOption.Copy -> viewModel.copyText(highlightCommentRelation)

            SwipeOption.Share -> viewModel.shareText(highlightCommentRelation)

            SwipeOption.Edit -> {
                showCreatorHighlight(highlightCommentRelation)
                parentFragment?.onDestroy()
            }

            SwipeOption.Delete -> {
                showAlertDeleteCommentHighlight(highlightCommentRelation.commentHighlight)
            }
        }
    }

    private fun showCreatorHighlight(highlightCommentRelation: HighlightCommentRelation) {
        // Bundles the comment highlight with its color and tags for onEditClick.
        val creatorHighlight = CreatorHighlight(
            highlightColor = highlightCommentRelation.highlightColor,
            commentHighlight = highlightCommentRelation.commentHighlight,
            commentHighlightTags = highlightCommentRelation.commentHighlightTags
        )
        onEditClick?.invoke(creatorHighlight)
    }


    private fun showComment(commentHighlightRelation: HighlightCommentRelation) {
        // Either value may be null; the pair is sent as it is.
        val idChapter = commentHighlightRelation.chapter?.id
        val numberVerse = commentHighlightRelation.verse?.number
        // Hands the chapter id and verse number back so the Bible screen can open that verse
        setResult(9990, idChapter to numberVerse)
        // setResult runs before popUpTo, while this fragment is still on the back stack.
        popUpTo(R.id.bibleFragment)
    }

    companion object {

        /**
         * Shortcut with no color, category or tag.
         */
        fun newInstance(highlightScreenType: Int?) = newInstance(null, null, null, highlightScreenType)

        fun newInstance(
            highlightColor: HighlightColor?,
            highlightFolder: HighlightCategory?,
            highlightTag: HighlightTag?,
            highlightScreenType: Int?,
        ) = AllHighlightCommentFragment().apply {
            // The color, tag and highlightType keys are read back in showHighlightMenu and
            // onFragmentResult.
            arguments = bundleOf(
                "color" to highlightColor,
                "category" to highlightFolder,
                "tag" to highlightTag,
                "highlightType" to highlightScreenType,
            )
        }
    }
}
