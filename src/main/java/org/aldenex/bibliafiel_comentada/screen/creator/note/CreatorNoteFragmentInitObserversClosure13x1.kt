/*
 * Turns an alignment option, given as a drawable resource id, into the note field's gravity, and
 * keeps a matching name on the fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.view.Gravity
import org.aldenex.bibliafiel_comentada.R

internal class CreatorNoteFragmentInitObserversClosure13x1(
    private val fragment: CreatorNoteFragment,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        fragment.lastSelectedPosition = fragment.mBinding.edtNote.selectionEnd
        // Any id other than the center or left icon falls through to right alignment. TOP is kept
        // in every branch, so text starts at the top of the field.
        when (option) {
            R.drawable.ic_text_alignment_center -> {
                fragment.mBinding.edtNote.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                fragment.alignment = "center"
            }

            R.drawable.ic_text_alignment_left -> {
                fragment.mBinding.edtNote.gravity = Gravity.TOP or Gravity.LEFT
                fragment.alignment = "left"
            }

            else -> {
                fragment.mBinding.edtNote.gravity = Gravity.TOP or Gravity.RIGHT
                fragment.alignment = "right"
            }
        }
    }
}
