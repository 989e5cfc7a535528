/*
 * Defines the data and presentation contracts for the screen that lists comment highlights.
 * Repository extends AllHighlightContract.Repository with filtered search, bulk update and single
 * save. ViewModel extends BaseContract.ViewModel, exposes results and events as LiveData, and
 * takes user actions on selected highlights.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightContract

interface AllHighlightCommentContract {

    interface Repository : AllHighlightContract.Repository {

        /**
         * Every filter except highlightType is nullable. The result type is also nullable, so
         * callers must handle null as well as an empty list.
         */
        suspend fun searchCommentHighlights(
            text: String?,
            orderBy: Int?,
            tagId: Long?,
            colorId: Long?,
            categoryId: Long?,
            highlightType: Int
        ): List<HighlightCommentRelation>?

        suspend fun updateCommentHighlight(
            selectedHighlights: List<CommentHighlight>
        )

        /**
         * Returns a nullable Long, so callers must handle a null result.
         */
        suspend fun saveCommentHighlightLocal(
            commentHighlight: CommentHighlight
        ): Long?
    }

    interface ViewModel : BaseContract.ViewModel {

        /**
         * These observables carry fetched results, an empty-search signal, a single deleted
         * highlight and a general change notice.
         */
        val commentHighlightsFetched: LiveData<List<HighlightCommentRelation>>

        val commentHighlightsNotFound: LiveData<Unit>

        val commentHighlightDeleted: LiveData<CommentHighlight>

        val highlightsChanged: LiveData<Unit>

        fun shareText(highlightCommentRelation: HighlightCommentRelation)

        fun copyText(highlightCommentRelation: HighlightCommentRelation)

        fun deleteHighlights(highlights: List<CommentHighlight>)

        /**
         * Accepts null, so implementations must handle an absent highlight.
         */
        fun deleteCommentHighlight(commentHighlight: CommentHighlight?)

        /**
         * A null selectedCategoryId is allowed, and the move applies to the whole list passed in.
         */
        fun moveCategory(selectedCategoryId: Long?, commentHighlight: List<CommentHighlight>)
    }
}
