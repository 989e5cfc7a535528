/*
 * Defines what the highlight options screen needs from its view model and repository, on top of
 * the generic selection-option contract. The view model keeps a list of highlights given through
 * setHighlights and looks them up by index. Each action on one highlight reports back through its
 * own LiveData. Repository calls are suspend functions, so they must run inside a coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionContract

interface HighlightSelectionOptionContract {
    interface ViewModel : SelectionOptionContract.ViewModel {
        /**
         * Nullable, so callers must handle a missing count.
         */
        val highlightsSize: Int?
        val reference: LiveData<String>
        /**
         * Unit streams only signal that an event happened and carry no data.
         */
        val currentHighlightChanged: LiveData<Unit>
        val highlightDeleted: LiveData<Unit>

        var chapter: Chapter?

        fun copy(textHighlight: TextHighlight?)
        /**
         * Returns null, not an exception, when there is no highlight for that index.
         */
        fun getCurrentHighlight(highlightIndex: Int): TextHighlight?
        fun setHighlights(highlights: List<TextHighlight>?)
        fun share(textHighlight: TextHighlight?)
        fun setColorSelected(highlight: TextHighlight?)
        /**
         * The colour may be null here, but the repository requires a non-null one.
         */
        fun updateHighlight(highlight: TextHighlight?, highlightColor: HighlightColor?)
        fun delete(highlight: TextHighlight?)
        /**
         * Results come back through the chapter property and the reference stream.
         */
        fun fetchChapter(highlight: TextHighlight?)
        fun fetchReference(textHighlight: TextHighlight?)
    }

    interface Repository : SelectionOptionContract.Repository {
        @Deprecated("unused")
        suspend fun getFullText(textHighlight: TextHighlight?): String?
        suspend fun fetchChapter(highlight: TextHighlight?): Chapter?
        suspend fun getReference(highlight: TextHighlight?): String?
        suspend fun updateHighlight(highlight: TextHighlight?, highlightColor: HighlightColor)
        /**
         * Takes only the colour id, not the highlight.
         */
        suspend fun increaseHighlightColorUsage(highlightColorId: Long)
        suspend fun delete(highlight: TextHighlight?)
    }
}
