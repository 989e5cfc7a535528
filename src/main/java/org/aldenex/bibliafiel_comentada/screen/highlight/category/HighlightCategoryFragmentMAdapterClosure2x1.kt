/*
 * Handles a tap on a category row by asking the fragment to show its highlight filter for the
 * tapped relation's category; the view and position arguments are not used.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import android.view.View
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation

internal class HighlightCategoryFragmentMAdapterClosure2x1(
    private val fragment: HighlightCategoryFragment
) : (View, Int, HighlightCategoryRelation) -> Unit {

    override fun invoke(view: View, position: Int, relation: HighlightCategoryRelation) {
        fragment.showHighlightFilter(relation.highlightCategory)
    }
}
