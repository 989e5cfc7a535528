/*
 * Declares the highlight-tag screen's contract. The ViewModel accepts fetch, search and delete
 * requests that carry a target and a highlight type, and it reports outcomes through three
 * LiveData streams. The Repository supplies suspending queries for tag lists with highlight
 * amounts, tag saving and per-tag highlight counts.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation

interface HighlightTagContract {

    interface ViewModel : BaseContract.ViewModel {
        val highlightTagsFetched: LiveData<List<HighlightTagRelation>>
        /**
         * This stream carries no value, so observers react to the emission itself.
         */
        val highlightTagsNotFound: LiveData<Unit>
        val highlightTagDeleted: LiveData<HighlightTagRelation>

        fun fetchHighlightTags(target: Int, highlightType: Int)
        fun submitSearch(textSearch: String?, target: Int, highlightType: Int)
        fun deleteHighlightTag(highlightTagRelation: HighlightTagRelation, target: Int)
    }

    interface Repository : BaseContract.Repository {
        /**
         * The result is nullable, so callers must handle null separately from an empty list.
         */
        suspend fun searchHighlightTags(textSearch: String, target: Int, highlightType: Int): List<HighlightTagRelation>?
        suspend fun fetchHighlightTagsWithBibleHighlightsAmount(highlightType: Int): List<HighlightTagRelation>?
        suspend fun fetchHighlightTagsWithCommentHighlightsAmount(highlightType: Int): List<HighlightTagRelation>?
        suspend fun saveHighlightTagLocal(highlightTag: HighlightTag): Long?
        suspend fun fetchCommentHighlightCountByTagId(tagId: Long): Long
        /**
         * Unlike the list queries, the counts are non-null Longs.
         */
        suspend fun fetchBibleHighlightCountByTagId(tagId: Long): Long
    }
}
