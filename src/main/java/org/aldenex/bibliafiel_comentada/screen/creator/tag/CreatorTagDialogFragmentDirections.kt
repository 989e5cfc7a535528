/*
 * Exposes the highlight graph's move-to action under this dialog's directions, delegating to
 * HighlightDirections.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.HighlightDirections

class CreatorTagDialogFragmentDirections private constructor() {
  companion object {
    /**
     * The target argument defaults to 0 and is passed through unchanged.
     */
    fun actionHighlightNavGraphToHighlightMoveToFragment(argTarget: Int = 0):
        NavDirections = HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(argTarget)
  }
}
