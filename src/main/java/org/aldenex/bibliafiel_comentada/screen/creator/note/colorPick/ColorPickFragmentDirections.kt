/*
 * Exposes the color-pick screen's navigation action by handing its argument to
 * HighlightDirections.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick

import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.HighlightDirections

class ColorPickFragmentDirections private constructor() {
  companion object {
    /**
     * argTarget defaults to 0 and is passed through unchanged.
     */
    public fun actionHighlightNavGraphToHighlightMoveToFragment(argTarget: Int = 0):
        NavDirections = HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(argTarget)
  }
}
