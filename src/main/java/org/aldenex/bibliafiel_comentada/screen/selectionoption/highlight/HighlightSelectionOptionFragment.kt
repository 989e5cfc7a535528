/*
 * Shows an options panel for one or more existing text highlights, letting the user step through
 * them with arrows and recolor, delete, copy, share, annotate or edit the one currently shown. The
 * only local state is highlightIndex, and every action looks up its target with
 * viewModel.getCurrentHighlight(highlightIndex), so all buttons act on the same highlight.
 * onViewCreated passes the argument list to the view model before delegating to the base class.
 * View model LiveData then drives the title, the checked color and the results sent back through
 * setResult, whose code depends on whether the highlight is a BibleHighlightRelation or a
 * CommentHighlightRelation.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation
import org.aldenex.bibliafiel_comentada.extension.fromHtml
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.showAlert
import org.aldenex.bibliafiel_comentada.screen.bible.BibleFragmentDirections
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionFragment

class HighlightSelectionOptionFragment : SelectionOptionFragment() {

    companion object {
        private const val ARG_HIGHLIGHTS = "argHighlights"

        /**
         * The list is stored under ARG_HIGHLIGHTS and read back as a parcelable array list in
         * onViewCreated.
         */
        fun newInstance(highlights: List<TextHighlight>): HighlightSelectionOptionFragment {
            return HighlightSelectionOptionFragment().apply {
                arguments = bundleOf(ARG_HIGHLIGHTS to highlights)
            }
        }
    }

    override val viewModel by viewModel<HighlightSelectionOptionViewModel>()
    override val module: Module = highlightSelectionOptionModule
    /**
     * Position of the displayed highlight in the view model's list. setHighlights resets it to 0,
     * and only the arrow buttons change it.
     */
    private var highlightIndex= 0

    /**
     * Called after each arrow step. It refreshes arrow state, the checked color and then the title
     * reference for the new index.
     */
    private fun changeCurrentData() {
        configArrowsState()
        viewModel.setColorSelected(viewModel.getCurrentHighlight(highlightIndex))
        fetchCurrentReference()
    }

    private fun configArrowsState() {
        // A null size counts as 0, which hides both arrows. With 3 highlights at index 0 the left
        // arrow is disabled and the right enabled; at index 2 the right arrow is disabled, which
        // keeps navigateNext and navigatePrevious inside the list.
        val highlightsSize = viewModel.highlightsSize ?: 0
        val hasMoreHighlights = highlightsSize > 1
        mBinding.ivArrowLeft.isVisible = hasMoreHighlights
        mBinding.ivArrowRight.isVisible = hasMoreHighlights
        mBinding.ivArrowLeft.isEnabled = highlightIndex > 0
        mBinding.ivArrowRight.isEnabled = highlightIndex < highlightsSize - 1
    }

    private fun copy() {
        val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
        viewModel.copy(currentHighlight)
    }

    private fun fetchCurrentReference() {
        val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
        viewModel.fetchReference(currentHighlight)
    }

    /**
     * Sends a result whose code depends on the highlight type. Bible highlights also pass the
     * loaded chapter's id, and any other type sends no result.
     */
    private fun setResult() {
        val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
        when (currentHighlight) {
            is BibleHighlightRelation -> setResult(9973, viewModel.chapter?.id)
            is CommentHighlightRelation -> setResult(9972)
        }
    }

    private fun share() {
        val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
        viewModel.share(currentHighlight)
    }

    private fun showColorPalette() {
        val subtitle = getString(R.string.edit_highlight)
        val direction = BibleFragmentDirections.actionBibleFragmentToColorPaletteFragment(subtitle)
        // The palette result arrives under this key. The current highlight is looked up when the
        // color comes back, not when the palette opens.
        navigateForResult("spotlightColorSelected", direction) { highlightColor: HighlightColor ->
            val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
            viewModel.updateHighlight(currentHighlight, highlightColor)
        }
    }

    /**
     * Opens the note creator only when the highlight has both positions and highlighted text;
     * otherwise nothing happens and the options stay open.
     */
    private fun showCreatorNote() {
        val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
        val startPosition = currentHighlight?.startPosition
        val endPosition = currentHighlight?.endPosition
        val textHighlighted = when (currentHighlight) {
            is BibleHighlightRelation -> currentHighlight.highlight.textHighlighted
            is CommentHighlightRelation -> currentHighlight.highlight.textHighlighted
            else -> null
        }
        val commentId = when (currentHighlight) {
            is CommentHighlightRelation -> currentHighlight.highlight.commentId
            else -> null
        }
        if (startPosition != null && endPosition != null && textHighlighted != null) {
            // When no chapter is loaded, for example for comment highlights, the highlighted text
            // itself is used as the surrounding text.
            val text = viewModel.chapter?.text?.fromHtml ?: textHighlighted
            val bibleTextSelection = BibleTextSelection(textHighlighted, text, startPosition, endPosition)
            // commentId is set only for comment highlights, so Bible highlights create a note with
            // a null comment id.
            val creatorNote = CreatorNote(commentId, viewModel.chapter, bibleTextSelection)
            navigate(BibleFragmentDirections.actionBibleFragmentToCreatorNoteFragment(creatorNote))
            closeOptions()
        }
    }

    private fun showEditHighlight() {
        val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
        // Types other than the two relations yield null, and navigation still happens with that
        // null CreatorHighlight.
        val creatorHighlight = when (currentHighlight) {
            is BibleHighlightRelation -> CreatorHighlight(currentHighlight.highlightColor, currentHighlight.highlight, currentHighlight.bibleHighlightTags)
            is CommentHighlightRelation -> CreatorHighlight(currentHighlight.highlightColor, currentHighlight.highlight, currentHighlight.commentHighlightTags)
            else -> null
        }
        navigate(BibleFragmentDirections.actionBibleFragmentToCreatorHighlightFragment(creatorHighlight))
        // Editing clears the text selection before closing, unlike the note path, which only
        // closes.
        clearSelection()
        closeOptions()
    }

    /**
     * Also run by setHighlights to refresh everything for the new list. The chapter is fetched for
     * the highlight at the current index, which is 0 after a reset.
     */
    override fun fetchInitialData() {
        super.fetchInitialData()
        configArrowsState()
        fetchCurrentReference()
        viewModel.fetchChapter(viewModel.getCurrentHighlight(highlightIndex))
    }

    override fun initObservers() {
        super.initObservers()
        // Color options can load after the highlight, so the current highlight's color is
        // re-marked as selected once they arrive.
        viewModel.colorOptions.observe(this) { colorOptions ->
            viewModel.setColorSelected(viewModel.getCurrentHighlight(highlightIndex))
        }
        viewModel.currentHighlightChanged.observe(this) {
            setResult()
        }
        // A deletion reports the result and then closes the panel, since the deleted highlight can
        // no longer be shown.
        viewModel.highlightDeleted.observe(this) {
            setResult()
            onCloseListener?.invoke()
        }
        viewModel.reference.observe(this) { reference ->
            mBinding.tvTitle.text = reference
        }
    }

    override fun initView() {
        // The pair is computed at click time from the current state. For a non-Bible highlight the
        // cast yields null, giving an empty text, 0..0 positions and the chapter id, if any.
        onFavoriteClickCallback = {
            val bibleChapter = viewModel.chapter
            val chapterId = bibleChapter?.id
            val currentHighlight = viewModel.getCurrentHighlight(highlightIndex) as? BibleHighlightRelation
            val textHighlight = currentHighlight?.highlight?.textHighlighted ?: ""
            val chapterText = bibleChapter?.text.fromHtml ?: ""
            val chapterStartPosition: Int = (currentHighlight?.highlight?.startChapterPosition ?: 0)
            val chapterEndPosition: Int = (currentHighlight?.highlight?.endChapterPosition ?: 0)
            val bibleTextSelection = BibleTextSelection(textHighlight, chapterText, chapterStartPosition, chapterEndPosition)
            Pair(chapterId, bibleTextSelection)
        }
        super.initView()
        mBinding.tvTitle.isVisible = true
        mBinding.btnHighlight.setText(R.string.edit)
        mBinding.rvColor.isVisible = true
        colorAdapter.isShowCheck = true
        // The highlight is looked up at click time. The delete confirmation then deletes that
        // captured highlight.
        colorAdapter.onItemClick = { _, position, colorOption ->
            val currentHighlight = viewModel.getCurrentHighlight(highlightIndex)
            // Item view types: 3 = color, 4 = remove highlight, 5 = open color palette
            when (colorAdapter.getItemViewType(position)) {
                3 -> viewModel.updateHighlight(currentHighlight, colorOption.highlightColor)
                4 -> showAlert(
                    R.string.do_you_really_want_delete_this_highlight,
                    R.string.delete
                ) { viewModel.delete(currentHighlight) }
                5 -> showColorPalette()
            }
        }
        mBinding.btnCopy.setOnClickListener { copy() }
        mBinding.btnShare.setOnClickListener { share() }
        mBinding.btnNote.setOnClickListener { showCreatorNote() }
        mBinding.btnHighlight.setOnClickListener { showEditHighlight() }
        mBinding.ivArrowRight.setOnClickListener { navigateNext() }
        mBinding.ivArrowLeft.setOnClickListener { navigatePrevious() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The highlights go into the view model before the base class's view setup runs, so later
        // lookups by index find the list.
        viewModel.setHighlights(arguments?.getParcelableArrayList(ARG_HIGHLIGHTS))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * No bounds check here. The range depends on configArrowsState disabling the right arrow at
     * the last index.
     */
    private fun navigateNext() {
        highlightIndex++
        changeCurrentData()
    }

    /**
     * Same as navigateNext: the left arrow is disabled at index 0, which keeps the index from
     * going negative.
     */
    private fun navigatePrevious() {
        highlightIndex--
        changeCurrentData()
    }

    /**
     * Replaces the list while the panel is shown. fetchInitialData touches mBinding, so this needs
     * the view to exist.
     */
    fun setHighlights(highlights: List<TextHighlight>) {
        highlightIndex = 0
        viewModel.setHighlights(highlights)
        fetchInitialData()
    }

}
