/*
 * Declares the two layers behind the highlight category screen. Repository has suspend functions
 * that read and save categories and the Bible and comment highlights filed under them. ViewModel
 * takes requests from the screen and publishes the results as LiveData streams. Fetch and search
 * requests carry a target and a highlightType, and delete requests also carry the list position of
 * the affected row.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation

interface HighlightCategoryContract {

    interface Repository : BaseContract.Repository {

        /**
         * Bible and comment highlights are counted through separate queries, each returning
         * relations that pair a category with an amount.
         */
        suspend fun fetchHighlightCategoriesWithBibleHighlightsAmount(highlightType: Int): List<HighlightCategoryRelation>

        suspend fun fetchHighlightCategoriesWithCommentHighlightsAmount(highlightType: Int): List<HighlightCategoryRelation>

        suspend fun fetchBibleHighlightByCategoryId(categoryId: Long): List<BibleHighlight>

        suspend fun fetchCommentHighlightByCategoryId(categoryId: Long): List<CommentHighlight>

        /**
         * Counts come back as Long, while the fetch functions above return the full highlight
         * lists.
         */
        suspend fun fetchBibleHighlightCountByCategoryId(categoryId: Long): Long

        suspend fun fetchCommentHighlightCountByCategoryId(categoryId: Long): Long

        /**
         * Each save returns the Long result of the local write.
         */
        suspend fun saveBibleHighlightLocal(bibleHighlight: BibleHighlight): Long

        suspend fun saveCommentHighlightLocal(commentHighlight: CommentHighlight): Long

        suspend fun saveHighlightCategoryLocal(highlightCategory: HighlightCategory): Long

        /**
         * Filters categories by text, using the same target and highlightType pair as the fetch
         * calls.
         */
        suspend fun searchHighlightCategories(textSearch: String, target: Int, highlightType: Int): List<HighlightCategoryRelation>
    }

    interface ViewModel : BaseContract.ViewModel {

        val highlightCategoriesFetched: LiveData<List<HighlightCategoryRelation>>

        /**
         * Emits Unit when there are no categories to show.
         */
        val highlightCategoriesNotFound: LiveData<Unit>

        val highlightCategoryDeleted: LiveData<Int>

        val highlightCategoryDeletedAttHighlights: LiveData<Int>

        val highlightCategoriesAndHighlightsDeleted: LiveData<Int>

        fun fetchHighlightCategories(target: Int, highlightType: Int)

        /**
         * The search text may be null.
         */
        fun submitSearch(textSearch: String?, target: Int, highlightType: Int)

        fun deleteHighlightCategory(highlightCategoryRelation: HighlightCategoryRelation, target: Int, position: Int)

        fun deleteHighlightsAndCategory(highlightCategoryRelation: HighlightCategoryRelation, target: Int, position: Int)
    }
}
