/*
 * Gives the category creator dialog a route to the highlight move-to fragment by forwarding to
 * HighlightDirections, with argTarget defaulting to 0.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.HighlightDirections

class CreatorHighlightCategoryDialogDirections private constructor() {

    companion object {

        fun actionHighlightNavGraphToHighlightMoveToFragment(
            argTarget: Int = 0
        ): NavDirections = HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment( argTarget )  //el padre: HighlightDirections
    }
}
