/*
 * Sets the note field's extra line spacing from a spacing option and stores it on the fragment as
 * an integer.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import org.aldenex.bibliafiel_comentada.R

internal class CreatorNoteFragmentInitObserversClosure15x1(
    private val fragment: CreatorNoteFragment,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        // The small icon gives 4, medium gives 12 and any other id gives 20; setLineSpacing adds
        // this amount with multiplier 1.
        val spacing = when (option) {
            R.drawable.ic_text_spacing_small -> 4f
            R.drawable.ic_text_spacing_medium -> 12f
            else -> 20f
        }
        fragment.lastSelectedPosition = fragment.mBinding.edtNote.selectionEnd
        fragment.lineSpacing = spacing.toInt()
        fragment.mBinding.edtNote.setLineSpacing(spacing, 1f)
    }
}
