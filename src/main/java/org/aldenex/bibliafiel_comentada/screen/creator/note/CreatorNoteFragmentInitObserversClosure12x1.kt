/*
 * Handles a text colour choice for the fixed range start..end given at construction. When the view
 * model's stopColoredSpannable check on that range returns false, it refocuses the note field at
 * the selection end, reports that position to the view model and queues a ForegroundColorSpan. The
 * colour icon is tinted as active whether or not a span was queued.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.Span

internal class CreatorNoteFragmentInitObserversClosure12x1(
    private val fragment: CreatorNoteFragment,
    private val start: Int,
    private val end: Int,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        // `with` puts the view model in scope so its stopColoredSpannable extension can be called
        // on the note text.
        if (!with(fragment.viewModel) { fragment.mBinding.edtNote.text.stopColoredSpannable(start, end) }) {
            fragment.lastSelectedPosition = fragment.mBinding.edtNote.selectionEnd
            fragment.mBinding.edtNote.requestFocus()
            fragment.mBinding.edtNote.setSelection(fragment.lastSelectedPosition)
            fragment.viewModel.onNoteFieldCLicked(
                fragment.lastSelectedPosition,
                fragment.mBinding.edtNote.text
            )
            fragment.viewModel.addSpan(
                Span(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            )
        }
        fragment.setIconTint(fragment.mBinding.ivTextColor, true)
    }
}
