/*
 * Listener for string format options. It forwards the chosen option, hides the options panel, then
 * tints the tapped toolbar icon as active.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.view.View
import android.widget.ImageView

class CreatorNoteFragmentShowOptionsClosure(
    private val onSelected: (String) -> Unit,
    private val fragment: CreatorNoteFragment,
    private val view: ImageView,
) : BaseNoteFormattingFragment.OptionSelectedListener<String> {
    override fun onOptionSelected(option: String) {
        onSelected(option)
        fragment.mBinding.flOptions.visibility = View.GONE
        fragment.setIconTint(view, true)
    }
}
