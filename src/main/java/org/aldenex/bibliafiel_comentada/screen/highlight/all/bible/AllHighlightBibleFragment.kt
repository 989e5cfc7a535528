/*
 * Shows the user's Bible highlights as a list and lets each one be opened, shared, copied, edited,
 * moved to another category or deleted, either singly through an options menu or swipe, or in bulk
 * through a selection bar. The adapter callbacks, menu dialog, swipe listener and selection bar
 * all lead into the view model or into navigation. The view model's LiveData results come back
 * through initObservers, which refresh the adapter, show errors or report changes upward with
 * setResult. The incoming result codes 9969 and 9973 reload the data, clear the selection and
 * resubmit the search. The arguments built by newInstance supply the color, tag and highlightType
 * values that are read later.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.HighlightDirections
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.menuoption.MenuOptions
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AlertDialogDelete
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightFragment
import org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter.BaseHighlightAdapter
import org.aldenex.bibliafiel_comentada.screen.highlight.menu.AllHighlightMenuDialog
import org.aldenex.bibliafiel_comentada.screen.highlight.selecterBar.SelectedBarFragment

class AllHighlightBibleFragment : AllHighlightFragment<HighlightBibleRelation>() {

    override val module = highlightBibleModule

    override val viewModel: AllHighlightBibleViewModel by viewModel()

    override var onClickSelectorIcon: ((Boolean) -> Unit)? = null

    /**
     * The first callback opens the highlight's verse and the second opens its options menu. The
     * two leading callback parameters are ignored.
     */
    override var mAdapter = BaseHighlightAdapter<HighlightBibleRelation>(
        { _, _, highlightBibleQuery -> showBible(highlightBibleQuery) },
        { _, _, highlightBibleQuery -> showHighlightMenu(highlightBibleQuery) }
    )

    override var selectedBarFragment: SelectedBarFragment? = null

    override var onHighlightListChanged: ((Int) -> Unit)? = null

    override var onEditClick: ((CreatorHighlight) -> Unit)? = null

    /**
     * Confirms before deleting one highlight. If the fragment is detached, context is null and
     * nothing is shown. The outcome arrives later through the bibleHighlightDeleted observer.
     */
    private fun showAlertDeleteBibleHighlight(bibleHighlight: BibleHighlight) {
        context?.let {
            val alertDialog = AlertDialogDelete(it)
            alertDialog.showAlertDialog(
                requireContext(),
                null,
                getString(R.string.do_you_really_want_delete_this_highlight),
                R.string.delete,
                R.string.cancel,
                {
                    viewModel.deleteBibleHighlight(bibleHighlight)
                }
            )
        }
    }

    /**
     * A single dialog instance is reused for every item, and its fields are overwritten before
     * each show.
     */
    private val menuHighlightDialog: AllHighlightMenuDialog<HighlightBibleRelation> = AllHighlightMenuDialog()

    private fun showHighlightMenu(highlightQuery: HighlightBibleRelation) {
        // Reads the color and tag that newInstance stored in the arguments and hands them to the
        // menu. Each is null when none was given.
        val highlightColor = arguments?.getParcelable<HighlightColor>("color")
        val highlightTag = arguments?.getParcelable<HighlightTag>("tag")

        menuHighlightDialog.apply {
            this.highlightQuery = highlightQuery
            this.highlightColor = highlightColor
            this.highlightTag = highlightTag
        }.show(childFragmentManager, "my_fragment")

        // The listener is assigned after show, and it is reassigned on each open with the same
        // behaviour.
        menuHighlightDialog.onMenuOptionsClickListener = { highlightQuery, menuOption ->
            showMenuOptions(menuOption, highlightQuery)
        }
    }

    /**
     * itemCount selects the singular or plural string and is also formatted into it. For example,
     * 1 uses the singular text and 3 uses the plural text with 3.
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
                    // The selected highlights must be collected before the next line clears
                    // selectionItemPositions. getSelectedItemsPosition reads those positions, so
                    // clearing first would delete nothing.
                    viewModel.deleteHighlights(getSelectedItemsPosition())
                    mAdapter.selectionItemPositions.clear()
                    // Hides the selection bar and leaves multi-selection mode so the list returns
                    // to normal taps.
                    binding.selectedBar.findViewById<ConstraintLayout>(R.id.clSelectedBar)?.visibility = View.GONE
                    mAdapter.isMultiSelectionMode = false
                }
            )
        }
    }

    /**
     * Keeps a reference to the selection bar child so initView can wire its delete and move
     * listeners. Those listeners are set only if the child is already attached when initView runs.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is SelectedBarFragment) {
            selectedBarFragment = childFragment
        }
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            // Both codes trigger a full reload and reset the selection. The fallback of 1 applies
            // only when arguments is null, because Bundle.getInt returns 0 for a missing or null
            // key.
            9969, 9973 -> {
                fetchIniData()
                mAdapter.selectionItemPositions.clear()
                binding.selectedBar.findViewById<ConstraintLayout>(R.id.clSelectedBar)?.visibility = View.GONE
                mAdapter.isMultiSelectionMode = false
                viewModel.submitSearch(
                    highlightType = arguments?.getInt("highlightType") ?: 1
                )
            }
        }
    }

    /**
     * The observers use the fragment itself as lifecycle owner, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun initObservers() {
        super.initObservers()
        viewModel.loading.observe(this, { loading -> changeLoading(loading) })
        viewModel.message.observe(this, { message -> showError(message) })

        viewModel.bibleHighlightsNotFound.observe(this, { showNoBibleHighlightFound() })

        viewModel.bibleHighlightDeleted.observe(this, { id ->
            showMessage(R.string.highlight_deleted_success)
            // A single deletion is reported upward with code 9973 and the deleted id.
            // highlightsChanged sends the same code without data.
            setResult(9973, id)
        })

        viewModel.bibleHighlightsFetched.observe(this, { bibleHighlights -> setDataInList(bibleHighlights) })

        viewModel.highlightsChanged.observe(this, { setResult(9973) })
    }

    /**
     * Hides the progress view only when loading is true. A false value changes nothing.
     */
    private fun changeLoading(loading: Boolean) {
        if (loading) binding.pvHighlight.hide()
    }

    /**
     * Each new data set scrolls the list back to the top and passes the new item count to
     * onHighlightListChanged.
     */
    private fun setDataInList(highlights: List<HighlightBibleRelation>) {
        binding.pvHighlight.hide()
        mAdapter.setData(highlights)
        binding.rvHighlight.scrollToPosition(0)
        onHighlightListChanged?.invoke(mAdapter.itemCount)
    }

    /**
     * With an empty list, the message fills the progress view with the highlight icon and no retry
     * button. Otherwise a transient message appears and the existing items stay visible.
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
     * Walks the data in index order and keeps items whose index is among the selected positions.
     * The result follows list order, not selection order, and any selected position beyond the
     * data is skipped.
     */
    private fun getSelectedItemsPosition(): List<BibleHighlight> {
        val items = mutableListOf<BibleHighlight>()
        for (i in mAdapter.data.indices) {
            if (i in mAdapter.selectionItemPositions) {
                items.add(mAdapter.data[i].bibleHighlight)
            }
        }
        return items
    }

    private fun showNoBibleHighlightFound() {
        // Clearing the adapter first makes showError take its empty-list branch.
        mAdapter.clearData()
        showError(R.string.no_highlights)
    }

    /**
     * Opens the category picker with argument 0. When it returns a category under the key
     * moveHighlightCategory, the given highlights are moved to that category's id.
     */
    private fun showMoveHighlightBibleCategory(highlightBibleList: List<BibleHighlight>) {
        navigateForResult(
            key = "moveHighlightCategory",
            directions = HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(0)
        ) { highlight: HighlightCategory ->
            viewModel.moveCategory(highlight.id, highlightBibleList)
        }
    }

    /**
     * Attaches the adapter and links the selection bar to it. The bar shows the selected count,
     * and its delete and move actions act on the adapter's current selection.
     */
    override fun initView() {
        super.initView()
        mAdapter.swipeOptionsListener = { highlightBibleRelation, swipeAction ->
            showSwipeOptions(swipeAction, highlightBibleRelation)
        }
        binding.rvHighlight.adapter = mAdapter
        selectedBarFragment?.onDeleteClickListener = { showDeleteAlert(mAdapter.selectionItemPositions.size) }
        selectedBarFragment?.onMoveCLickListener = { showMoveHighlightBibleCategory(getSelectedItemsPosition()) }
        mAdapter.onItemSelectedListener = { selectedCount -> selectedBarFragment?.setSelectedCount(selectedCount) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initial fetch starts in onCreate, before the view and observers exist.
        super.fetchIniData()
    }

    /**
     * Every option dismisses the menu after starting its action. Edit also calls onDestroy on the
     * parent fragment after handing the highlight to onEditClick.
     */
    private fun showMenuOptions(menuOption: MenuOptions, highlightBibleRelation: HighlightBibleRelation) {
        when (menuOption) {
            MenuOptions.OpenText -> {
                showBible(highlightBibleRelation)
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Share -> {
                viewModel.shareText(highlightBibleRelation)
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Copy -> {
                viewModel.copyText(highlightBibleRelation)
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Edit -> {
                showCreatorHighlight(highlightBibleRelation)
                menuHighlightDialog.dismiss()
                parentFragment?.onDestroy()
            }

            MenuOptions.Move -> {
                showMoveHighlightBibleCategory(listOf(highlightBibleRelation.bibleHighlight))
                menuHighlightDialog.dismiss()
            }

            MenuOptions.Delete -> {
                showAlertDeleteBibleHighlight(highlightBibleRelation.bibleHighlight)
                menuHighlightDialog.dismiss()
            }
        }
    }

    /**
     * Swipe actions repeat the matching menu actions, but they have no open or move case and no
     * dialog to dismiss.
     */
    private fun showSwipeOptions(menuOption: SwipeOption, highlightBibleRelation: HighlightBibleRelation) {
        when (menuOption) {
            SwipeOption.Copy -> viewModel.copyText(highlightBibleRelation)

            SwipeOption.Share -> viewModel.shareText(highlightBibleRelation)

            SwipeOption.Edit -> {
                showCreatorHighlight(highlightBibleRelation)
                parentFragment?.onDestroy()
            }

            SwipeOption.Delete -> {
                showAlertDeleteBibleHighlight(highlightBibleRelation.bibleHighlight)
            }
        }
    }

    /**
     * Packs the relation's color, highlight and tags into a CreatorHighlight for the onEditClick
     * callback. Nothing happens when no callback is set.
     */
    private fun showCreatorHighlight(highlightBibleRelation: HighlightBibleRelation) {
        val creatorHighlight = CreatorHighlight(
            highlightColor = highlightBibleRelation.highlightColor,
            bibleHighlight = highlightBibleRelation.bibleHighlight,
            bibleHighlightTags = highlightBibleRelation.bibleHighlightTags
        )
        onEditClick?.invoke(creatorHighlight)
    }


    private fun showBible(bibleHighlightRelation: HighlightBibleRelation) {
        val idChapter = bibleHighlightRelation.chapter?.id
        // The chapter or verse may be null, so the pair sent below can hold nulls.
        val numberVerse = bibleHighlightRelation.verse?.number
        // Hands the chapter id and verse number back so the Bible screen can open that verse
        setResult(9990, idChapter to numberVerse)
        // After posting the result, the navigation pops back to bibleFragment.
        popUpTo(R.id.bibleFragment)
    }

    companion object {

        /**
         * Creates the list with no color, category or tag filter.
         */
        fun newInstance(highlightScreenType: Int?) = newInstance(null, null, null, highlightScreenType)

        fun newInstance(
            highlightColor: HighlightColor?,
            highlightFolder: HighlightCategory?,
            highlightTag: HighlightTag?,
            highlightScreenType: Int?,
        ) = AllHighlightBibleFragment().apply {
            // These keys must match the ones read elsewhere in this file: color, tag and
            // highlightType. The category key is not read in this file.
            arguments = bundleOf(
                "color" to highlightColor,
                "category" to highlightFolder,
                "tag" to highlightTag,
                "highlightType" to highlightScreenType,
            )
        }
    }
}
