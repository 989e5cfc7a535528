/*
 * Defines the contract between the Bible highlight list screen's data layer and its view model.
 * The repository extends the shared highlight repository with search, bulk update and single save
 * for Bible highlights. The view model exposes LiveData for fetched results, changes, deletions
 * and empty searches, plus actions on selected highlights.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightContract

interface AllHighlightBibleContract {

    interface Repository : AllHighlightContract.Repository {

        /**
         * Every filter except highlightType is nullable. The result may be null as well as empty,
         * so callers must handle both.
         */
        suspend fun searchBibleHighlights(text: String?, orderBy: Int?, colorId: Long?, categoryId: Long?, tagId: Long?, highlightType: Int): List<HighlightBibleRelation>?

        suspend fun updateBibleHighlight(selectedHighlights: List<BibleHighlight>)

        suspend fun saveBibleHighlightLocal(bibleHighlight: BibleHighlight): Long?
    }

    interface ViewModel : BaseContract.ViewModel {

        // Live data
        val bibleHighlightsFetched: LiveData<List<HighlightBibleRelation>>
        val highlightsChanged: LiveData<Unit>
        val bibleHighlightDeleted: LiveData<Long?>
        val bibleHighlightsNotFound: LiveData<Unit>

        // Helpers
        fun moveCategory(selectedCategoryId: Long?, bibleHighlights: List<BibleHighlight>)
        fun shareText(highlightBibleRelation: HighlightBibleRelation)
        fun copyText(highlightBibleRelation: HighlightBibleRelation)
        fun deleteBibleHighlight(bibleHighlight: BibleHighlight?)
        fun deleteHighlights(highlights: List<BibleHighlight>)
    }
}
