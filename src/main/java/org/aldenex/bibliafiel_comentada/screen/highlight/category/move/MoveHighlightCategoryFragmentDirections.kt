/*
 * Exposes the navigation action to the move screen by passing argTarget, which defaults to 0, on
 * to HighlightDirections.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.move

import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.HighlightDirections

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class MoveHighlightCategoryFragmentDirections private constructor() {
    companion object {
        fun actionHighlightNavGraphToHighlightMoveToFragment(argTarget: Int = 0):
                NavDirections =
            HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(argTarget)
    }
}
