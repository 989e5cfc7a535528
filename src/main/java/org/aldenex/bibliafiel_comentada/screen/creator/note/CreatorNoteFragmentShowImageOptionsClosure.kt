/*
 * Listener for integer format options. It forwards the chosen option, hides the options panel,
 * then tints the tapped toolbar icon as active.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.view.View
import android.widget.ImageView

class CreatorNoteFragmentShowImageOptionsClosure(
    private val onSelected: (Int) -> Unit,
    private val fragment: CreatorNoteFragment,
    private val view: ImageView,
) : BaseNoteFormattingFragment.OptionSelectedListener<Int> {
    override fun onOptionSelected(option: Int) {
        onSelected(option)
        fragment.mBinding.flOptions.visibility = View.GONE
        fragment.setIconTint(view, true)
    }
}
