/*
 * Shows the option bar for selected Bible text and passes each user choice to a listener that the
 * host sets. The copy, share and note buttons forward their clicks directly. Tapping a color hides
 * the action row and arrows, shows a save-highlight group, and marks that color as checked in the
 * adapter. Copy and share requests from outside go straight to the view model, which the fragment
 * gets through Koin from the shared selection-option module.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.text

import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.databinding.FragmentSelectionOptionBinding
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionFragment

class TextSelectionOptionFragment : SelectionOptionFragment() {

    /**
     * Nullable and set by the host; while it is null, every click is dropped without effect.
     */
    var onOptionClickListener: OnOptionClickListener? = null

    interface OnOptionClickListener {
        fun onColorClicked(color: HighlightColor?)
        fun onAllColorsClicked()
        fun onSaveHighlight(color: HighlightColor?)
        fun onCopyClicked()
        fun onNoteClicked()
        fun onShareClicked()
    }

    /**
     * Does a linear search that matches by highlight color id, not by object identity, and returns
     * -1 when nothing matches. A null selection matches the first entry whose color is also null,
     * because both ids are then null.
     */
    private fun getColorPosition(colorSelected: HighlightColor?): Int {
        for (i in 0 until colorAdapter.data.size) {
            if (colorAdapter.data[i].highlightColor?.id == colorSelected?.id) {
                return i
            }
        }
        return -1
    }

    override fun initView() {
        super.initView()

        mBinding.btnCopy.setOnClickListener {
            onOptionClickListener?.onCopyClicked()
        }

        mBinding.btnShare.setOnClickListener {
            onOptionClickListener?.onShareClicked()
        }

        mBinding.btnNote.setOnClickListener {
            onOptionClickListener?.onNoteClicked()
        }

        colorAdapter.onItemClick = { _, _, colorOption ->
            // Type 5 is the option that opens the full color list
            if (colorOption.type == 5) {
                onOptionClickListener?.onAllColorsClicked()
            } else {
                mBinding.groupAction.isVisible = false
                listOf(mBinding.ivArrowLeft, mBinding.ivArrowRight).forEach { it.isVisible = false }
                mBinding.groupSaveHighlight.isVisible = true

                // These listeners are rebound on each color tap, so More and Save always act on
                // the most recently tapped color.
                mBinding.btnMore.setOnClickListener {
                    onOptionClickListener?.onColorClicked(colorOption.highlightColor)
                }

                mBinding.btnSave.setOnClickListener {
                    onOptionClickListener?.onSaveHighlight(colorOption.highlightColor)
                }

                val index = getColorPosition(colorOption.highlightColor)
                // Checking is skipped when the color is not in the adapter, so checkItem never
                // receives -1.
                if (index != -1) {
                    colorAdapter.isShowCheck = true
                    colorAdapter.checkItem(index)
                }

            }
        }
    }

    /**
     * verseNumber defaults to null, so callers may leave it out.
     */
    fun copyText(
        target: Int,
        bookName: String?,
        chapterNumber: Int?,
        verseNumber: Int? = null,
        bibleTextSelection: BibleTextSelection?
    ) {
        viewModel.copyText(
            target,
            bookName,
            chapterNumber,
            verseNumber,
            bibleTextSelection
        )
    }

    fun shareText(
        target: Int,
        bookName: String?,
        chapterNumber: Int?,
        verseNumber: Int? = null,
        bibleTextSelection: BibleTextSelection?
    ) {
        viewModel.shareText(target, bookName, chapterNumber, verseNumber, bibleTextSelection)
    }

    override val module: Module = selectionOptionModule

    override val bindingInflater: (LayoutInflater) -> FragmentSelectionOptionBinding
        get() = FragmentSelectionOptionBinding::inflate

    override val viewModel: TextSelectionOptionViewModel by viewModel()
}
