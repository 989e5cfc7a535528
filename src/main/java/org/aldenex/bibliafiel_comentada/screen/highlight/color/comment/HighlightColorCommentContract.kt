/*
 * Defines the repository and view-model interfaces for comment highlight colors, both giving
 * observable lists for a highlight type.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.comment

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation

interface HighlightColorCommentContract {

    interface Repository: BaseContract.Repository {

        /**
         * Takes a highlight type number, which the Bible screen uses as 1 for spotlight and 2 for
         * underline.
         */
        fun fetchAllHighlightColorsComment(highlightType: Int) : LiveData<List<HighlightColorRelation>>

    }

    interface CommentHighlightColorViewModel: BaseContract.ViewModel {

        val highlightColorsSpotlight: LiveData<List<HighlightColorRelation>>

        val highlightColorsUnderline: LiveData<List<HighlightColorRelation>>

    }

}
