/*
 * Handles a tap on a note icon by moving the selected flag from the fragment's current icon to the
 * tapped one, which then becomes the fragment's selected icon.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.view.View
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon

internal class CreatorNoteFragmentInitObserversAdapterClosure4x1(
    private val fragment: CreatorNoteFragment,
) : (View, Int, NoteIcon) -> Unit {
    override fun invoke(view: View, position: Int, noteIcon: NoteIcon) {
        fragment.selectedIcon.isSelected = false
        fragment.selectedIcon = noteIcon
        fragment.selectedIcon.isSelected = true
        // Rebinds every row so both the old and new icon show their changed state; does nothing
        // when the list has no adapter.
        fragment.mBinding.rvNoteIcons.adapter?.notifyDataSetChanged()
    }
}
