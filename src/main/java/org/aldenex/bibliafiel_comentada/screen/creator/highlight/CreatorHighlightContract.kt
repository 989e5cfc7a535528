/*
 * Declares the view-model and repository contracts for the highlight creator screen. The view
 * model exposes LiveData streams for the highlighted text, categories, tags, colors, the selected
 * color position, the highlight type, and save and delete results. It also has action methods that
 * change the selection, refresh lists and save or delete a highlight. The repository offers only
 * suspend reads and writes for categories, tags, books, verses, colors and highlights, which a
 * view-model implementation can call from coroutines.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.color.ColorOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

interface CreatorHighlightContract {

    interface ViewModel : BaseContract.ViewModel {

        /**
         * This is a mutable var, so callers can set it directly as well as through
         * changeSelectedHighlightCategory.
         */
        var selectedCategoryId: Long?

        val textHighlighted: LiveData<String?>

        val highlightCategoriesFetched: LiveData<List<HighlightCategory>>

        val highlightTagsFetched: LiveData<List<HighlightTag>>

        /**
         * This is a plain MutableList rather than LiveData, so adding or removing ids notifies no
         * observer.
         */
        val selectedTagIds: MutableList<Long>

        val highlightColorsFetched: LiveData<List<ColorOption>>

        val colorPositionSelected: LiveData<Int>

        val highlightTypeChanged: LiveData<Int>

        /**
         * Bible saves emit a nullable Long, while commentHighlightSaved carries only Unit.
         */
        val bibleHighlightSaved: LiveData<Long?>

        val commentHighlightSaved: LiveData<Unit?>

        val commentHighlightDeleted: LiveData<Long?>

        val highlightDeleted: LiveData<Long?>

        fun fetchAllTags()

        /**
         * The current color may be null, so implementations must handle having no selection.
         */
        fun fetchMostUsedColors(selectedColor: HighlightColor?)

        fun fetchAllCategories()

        fun checkSelectedColor(
            selectedColor: HighlightColor,
            colorOptions: List<ColorOption>
        )

        /**
         * The flag is nullable, so an implementation must decide how to treat a missing type.
         */
        fun changePreviewHighlightType(isTypeUnderline: Boolean?)

        /**
         * Both arguments are nullable, so null ids and null check states must be handled.
         */
        fun changeSelectedHighlightCategory(
            highlightCategoryId: Long?,
            isChecked: Boolean?
        )

        fun setTextHighlighted(creatorHighlight: CreatorHighlight?)

        /**
         * This takes the same nullable id and check pair as changeSelectedHighlightCategory, but
         * applies it to the selectedTagIds list.
         */
        fun addOrRemoveSelectedTag(tagId: Long?, isChecked: Boolean?)

        fun refreshTags(
            hasChanges: Boolean,
            selectedTagIds: List<Long>?
        )

        fun addSelectedTags(
            selectedBibleHighlightTags: List<BibleHighlightTag>?,
            selectedCommentHighlightTags: List<CommentHighlightTag>?
        )

        fun refreshCategories(
            hasChanges: Boolean,
            selectedCategoryId: Long
        )

        /**
         * Every argument is nullable, so an implementation must cope with a missing color, title,
         * tag list, type or target highlight.
         */
        fun saveHighlight(
            colorId: Long?,
            title: String?,
            tagIds: List<Long>?,
            isTypeUnderline: Boolean?,
            creatorHighlight: CreatorHighlight?
        )

        /**
         * This takes the same nullable highlight as Repository.delete.
         */
        fun delete(highlight: CreatorHighlight?)
    }

    /**
     * Every member is a suspend function, so callers must run inside a coroutine.
     */
    interface Repository : BaseContract.Repository {

        suspend fun fetchCategories(): List<HighlightCategory>

        suspend fun fetchAllTags(): List<HighlightTag>

        suspend fun fetchBookFromName(bookName: String): Book?

        suspend fun fetchVerseNumberByCommentId(commentId: Long?): Int?

        suspend fun fetchVerseIdByChapterIdAndVerseNumber(
            chapterId: Long,
            verseNumber: Int
        ): Long?

        suspend fun saveBibleHighlightLocal(
            bibleHighlight: BibleHighlight,
            tagIds: List<Long>?
        )

        suspend fun saveCommentHighlightLocal(
            commentHighlight: CommentHighlight,
            tagIds: List<Long>?
        )

        /**
         * Unlike ViewModel.fetchMostUsedColors, this takes no selected color and returns raw
         * HighlightColor rows rather than ColorOption.
         */
        suspend fun fetchMostUsedColors(): List<HighlightColor>

        suspend fun increaseHighlightColorUsage(highlightColorId: Long)

        suspend fun delete(highlight: CreatorHighlight?)
    }
}
