/*
 * Applies a chosen font to the note's current selection by queuing a TypefaceSpan over that range
 * in the view model.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.text.Spannable
import android.text.style.TypefaceSpan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.Span

internal class CreatorNoteFragmentInitObserversClosure11x2(
    private val fragment: CreatorNoteFragment,
) : (String) -> Unit {
    override fun invoke(font: String) {
        // The selection end is saved before the span is queued so the cursor can be put back after
        // the text is respanned.
        fragment.lastSelectedPosition = fragment.mBinding.edtNote.selectionEnd

        // SPAN_EXCLUSIVE_INCLUSIVE lets text typed at the span's end take the font.
        fragment.viewModel.addSpan(
            Span(
                TypefaceSpan(font),
                fragment.mBinding.edtNote.selectionStart,
                fragment.mBinding.edtNote.selectionEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        )
    }
}
