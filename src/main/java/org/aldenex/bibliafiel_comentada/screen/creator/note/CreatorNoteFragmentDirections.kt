/*
 * Builds the NavDirections that leave the note creator screen: one action without arguments to the
 * color picker, and one that hands argTarget, default 0, to HighlightDirections.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.HighlightDirections
import org.aldenex.bibliafiel_comentada.R

class CreatorNoteFragmentDirections private constructor() {
  companion object {
    fun actionCreatorNoteFragmentToColorPickFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_creatorNoteFragment_to_colorPickFragment)

    fun actionHighlightNavGraphToHighlightMoveToFragment(argTarget: Int = 0): NavDirections =
        HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(argTarget)
  }
}
