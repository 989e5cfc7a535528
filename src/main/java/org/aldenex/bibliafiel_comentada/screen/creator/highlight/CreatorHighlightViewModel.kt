/*
 * Backs a highlight editor that creates or updates a highlight on either Bible text or a comment.
 * Tags, categories and most-used colors are loaded through the repository inside defaultLaunch and
 * published to LiveData fields for the screen to observe. The chosen category and tag ids are held
 * here between calls: addSelectedTags seeds the tag list from an existing highlight, and
 * addOrRemoveSelectedTag and changeSelectedHighlightCategory then change the selection as the user
 * checks or unchecks items. saveHighlight decides which of four create/update paths to take from
 * what the CreatorHighlight carries, and hands the actual work to closure classes that receive
 * this view model.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.color.ColorOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper

class CreatorHighlightViewModel(
    private val bibleTextHelper: BibleTextHelper,
    internal val repository: CreatorHighlightContract.Repository,
    internal val preferencesHelper: PreferencesHelper
) : BaseViewModel(repository), CreatorHighlightContract.ViewModel {

    companion object {
        /**
         * Milliseconds that fetchAllCategories waits before publishing an empty category list.
         */
        private const val DELAY_DURATION = 2500L
    }

    /**
     * A null value means no category is selected; it is set by changeSelectedHighlightCategory and
     * refreshCategories.
     */
    override var selectedCategoryId: Long? = null
    override val textHighlighted = MutableLiveData<String?>()
    override val bibleHighlightSaved = MutableLiveData<Long?>()
    override val highlightTypeChanged = MutableLiveData<Int>()
    override val colorPositionSelected = MutableLiveData<Int>()
    override val commentHighlightSaved = MutableLiveData<Unit?>()
    override val highlightTagsFetched = MutableLiveData<List<HighlightTag>>()
    override val highlightColorsFetched = MutableLiveData<List<ColorOption>>()
    override val highlightCategoriesFetched = MutableLiveData<List<HighlightCategory>>()
    /**
     * A plain list rather than LiveData, so observers are not told when it changes; it is changed
     * in place by addOrRemoveSelectedTag and replaced wholesale by both addSelectedTags overloads.
     */
    override val selectedTagIds = mutableListOf<Long>()
    /**
     * Mutable backing for highlightDeleted; nothing in this class writes to it directly.
     */
    internal val mHighlightDeleted = MutableLiveData<Long?>()
    internal val mCommentHighlightDeleted = MutableLiveData<Long?>()


    override val highlightDeleted: LiveData<Long?>
        get() = mHighlightDeleted

    override val commentHighlightDeleted: LiveData<Long?>
        get() = mCommentHighlightDeleted

    /**
     * A selectedCategoryId of -1 means no new selection to apply, so the previous
     * selectedCategoryId is kept and only the list reloads. When hasChanges is false nothing
     * happens.
     */
    override fun refreshCategories(hasChanges: Boolean, selectedCategoryId: Long) {
        if (hasChanges) {
            if (selectedCategoryId != -1L) {
                // Seleccionar la categoria indicada
                this.selectedCategoryId = selectedCategoryId
            }
            // Refrescar la nueva lista de categorias
            fetchAllCategories()
        }
    }

    /**
     * The selection is replaced synchronously before the asynchronous fetch starts, and a null
     * list leaves the current selection untouched.
     */
    override fun refreshTags(hasChanges: Boolean, selectedTagIds: List<Long>?) {
        if (hasChanges) {
            // Mantener las etiquetas seleccionadas al refrescar la lista
            addSelectedTags(selectedTagIds)
            fetchAllTags()
        }
    }

    /**
     * Matches by color id, not by object equality. For example, with options [ColorOption(5), id
     * 4, id 7] and selected id 7, index 2 is posted. With no match, indexOf(null) gives -1 and
     * nothing is posted.
     */
    override fun checkSelectedColor(selectedColor: HighlightColor, colorOptions: List<ColorOption>) {
        val selectedOption = colorOptions.firstOrNull { it.highlightColor?.id == selectedColor.id }
        colorOptions.indexOf(selectedOption).also {
            if (it != -1) {
                postValue(colorPositionSelected, it)
            }
        }
    }

    /**
     * Adds colorToInclude when it is not already among the most used colors, so the color of the
     * highlight being edited can always be selected. The ColorOption(5) inserted at index 0 shifts
     * every color position up by one. For example, most-used ids [2, 4] with include id 9 become
     * [option 5, 2, 4, 9], and index 3 is selected.
     */
    override fun fetchMostUsedColors(colorToInclude: HighlightColor?) {
        defaultLaunch {
            val mostUsedColors = repository.fetchMostUsedColors().toMutableList()
            if (colorToInclude != null && mostUsedColors.none { it.id == colorToInclude.id }) {
                mostUsedColors.add(colorToInclude)
            }
            val newColorOptions = mostUsedColors.map { ColorOption(3, it) }.toMutableList()
            newColorOptions.add(0, ColorOption(5))
            postValue(highlightColorsFetched, newColorOptions)
            if (colorToInclude != null) {
                checkSelectedColor(colorToInclude, newColorOptions)
            }
        }
    }

    override fun fetchAllTags() {
        defaultLaunch {
            val tags = repository.fetchAllTags()
            postValue(highlightTagsFetched, tags)
        }
    }

    override fun fetchAllCategories() {
        defaultLaunch {
            val categories = repository.fetchCategories()
            // Only an empty result is delayed; a non-empty list is posted at once.
            if (categories.isEmpty()) {
                // Esperar 2.5 seg antes de publicar la lista vacia de categorias
                delay(DELAY_DURATION)
            }
            postValue(highlightCategoriesFetched, categories)
        }
    }

    /**
     * Paths are tried in order: an existing comment highlight is updated, otherwise an existing
     * Bible highlight is updated, otherwise a comment highlight is created when commentId is
     * positive, and in every other case a Bible highlight is created, including when
     * creatorHighlight is null. Each path has its own null and loading guards and may launch
     * nothing.
     */
    override fun saveHighlight(
        colorId: Long?, title: String?, tagIds: List<Long>?, isTypeUnderline: Boolean?,
        creatorHighlight: CreatorHighlight?
    ) {
        val type = getHighlightType(isTypeUnderline)
        val commentHighlight = creatorHighlight?.commentHighlight
        val bibleHighlight = creatorHighlight?.bibleHighlight
        val commentId = creatorHighlight?.commentId
        if (commentHighlight != null) {
            updateCommentHighlight(type, colorId, title, tagIds, commentHighlight)
        } else if (bibleHighlight != null) {
            updateBibleHighlight(type, colorId, title, tagIds, bibleHighlight)
        } else if (commentId != null && commentId > 0) {
            createCommentHighlight(
                type, colorId, title, commentId, creatorHighlight.bookName,
                creatorHighlight.bookAbbreviation, creatorHighlight.chapter?.number,
                tagIds, creatorHighlight.textSelection
            )
        } else {
            createBibleHighlight(
                type, colorId, title, creatorHighlight?.bookName,
                creatorHighlight?.bookAbbreviation, creatorHighlight?.testament,
                creatorHighlight?.chapter, tagIds, creatorHighlight?.textSelection
            )
        }
        // This runs for any non-null colorId, whether or not the chosen path actually launched a
        // save.
        if (colorId != null) {
            // Incrementar uso del color utilizado
            increaseHighlightColorUsage(colorId)
        }
    }

    override fun changePreviewHighlightType(isTypeUnderline: Boolean?) {
        val type = getHighlightType(isTypeUnderline)
        postValue(highlightTypeChanged, type)
    }

    override fun delete(highlight: CreatorHighlight?) {
        defaultLaunch(block = CreatorHighlightViewModelDeleteClosure(highlight, this))
    }

    /**
     * Unchecking any category clears the selection, even when it is not the one currently
     * selected.
     */
    override fun changeSelectedHighlightCategory(highlightCategoryId: Long?, isChecked: Boolean?) {
        selectedCategoryId = if (highlightCategoryId != null && isChecked == true) {
            highlightCategoryId
        } else {
            null
        }
    }

    /**
     * A null tagId is ignored. Checking adds the id to the list, and unchecking removes the first
     * matching entry.
     */
    override fun addOrRemoveSelectedTag(tagId: Long?, isChecked: Boolean?) {
        if (tagId != null) {
            if (isChecked == true) {
                selectedTagIds.add(tagId)
            } else {
                selectedTagIds.remove(tagId)
            }
        }
    }

    /**
     * Text is taken first from the live text selection, then from the Bible highlight, then from
     * the comment highlight. When all three are null nothing is posted, so the previous value
     * stays.
     */
    override fun setTextHighlighted(creatorHighlight: CreatorHighlight?) {
        val selectText = creatorHighlight?.textSelection?.selectText
        if (selectText != null) {
            postValue(textHighlighted, selectText)
            return
        }
        val bibleText = creatorHighlight?.bibleHighlight?.textHighlighted
        if (bibleText != null) {
            postValue(textHighlighted, bibleText)
            return
        }
        val commentText = creatorHighlight?.commentHighlight?.textHighlighted
        if (commentText != null) {
            postValue(textHighlighted, commentText)
            return
        }
    }

    /**
     * When both tag lists are given, the Bible tags win. When both are null, the selection is
     * cleared to empty, unlike the private overload, which leaves the selection untouched on null.
     */
    override fun addSelectedTags(
        selectedBibleHighlightTags: List<BibleHighlightTag>?,
        selectedCommentHighlightTags: List<CommentHighlightTag>?
    ) {
        val tagsIds = selectedBibleHighlightTags?.map {
            it.highlightTagId
        } ?: selectedCommentHighlightTags?.map {
            it.highlightTagId
        } ?: listOf()
        selectedTagIds.also {
            it.clear()
            it.addAll(tagsIds)
        }
    }

    private fun addSelectedTags(selectedTagIds: List<Long>?) {
        if (selectedTagIds != null) {
            this.selectedTagIds.clear()
            this.selectedTagIds.addAll(selectedTagIds)
        }
    }

    private fun updateBibleHighlight(
        type: Int, colorId: Long?, title: String?,
        tagIds: List<Long>?, bibleHighlight: BibleHighlight?
    ) {
        // While loading is true, or when colorId is null, nothing is launched. The inner check
        // also silently skips the update if the title or any required field of the stored
        // highlight is null.
        if (loading.value != true && colorId != null) {
            if (title != null && bibleHighlight != null && bibleHighlight.startVersePosition != null &&
                bibleHighlight.endVersePosition != null && bibleHighlight.textHighlighted != null &&
                bibleHighlight.startVerseId != null && bibleHighlight.endVerseId != null &&
                bibleHighlight.createdAt != null && bibleHighlight.title != null
            ) {
                viewModelScope.launch(
                    block = CreatorHighlightViewModelUpdateBibleHighlightClosure(
                        title, bibleHighlight, this, tagIds, type, colorId
                    )
                )
            }
        }
    }

    private fun updateCommentHighlight(
        type: Int, colorId: Long?, title: String?,
        tagIds: List<Long>?, commentHighlight: CommentHighlight?
    ) {
        // Same guard pattern as updateBibleHighlight, but it checks the comment highlight's own
        // fields, including its commentId and start and end positions.
        if (loading.value != true && colorId != null) {
            if (title != null && commentHighlight != null && commentHighlight.commentId != null &&
                commentHighlight.startPosition != null && commentHighlight.endPosition != null &&
                commentHighlight.createdAt != null && commentHighlight.textHighlighted != null
            ) {
                viewModelScope.launch(
                    block = CreatorHighlightViewModelUpdateCommentHighlightClosure(
                        title, commentHighlight, this, tagIds, type, colorId
                    )
                )
            }
        }
    }

    private fun createBibleHighlight(
        type: Int, colorId: Long?, title: String?, bookName: String?,
        bookAbbreviation: String?, testament: Int?, chapter: Chapter?,
        tagIds: List<Long>?, bibleTextSelection: BibleTextSelection?
    ) {
        // Requires both a chapter and a text selection, because these are what the Bible highlight
        // is built from; a missing title does not block creation.
        if (loading.value != true && colorId != null && chapter != null && bibleTextSelection != null) {
            viewModelScope.launch(
                block = CreatorHighlightViewModelCreateBibleHighlightClosure(
                    chapter, bibleTextSelection, this, title, bookName,
                    type, colorId, bookAbbreviation, testament, tagIds
                )
            )
        }
    }

    private fun createCommentHighlight(
        type: Int, colorId: Long?, title: String?,
        commentId: Long?, bookName: String?, bookAbbreviation: String?,
        chapterNumber: Int?,
        tagIds: List<Long>?, bibleTextSelection: BibleTextSelection?
    ) {
        // Needs only the chapter number here, not the whole Chapter, alongside the comment id and
        // the text selection.
        if (loading.value != true && colorId != null && commentId != null && chapterNumber != null &&
            bibleTextSelection != null
        ) {
            viewModelScope.launch(
                block = CreatorHighlightViewModelCreateCommentHighlightClosure(
                    this, commentId, title, bookName, chapterNumber,
                    bibleTextSelection, bookAbbreviation, type, colorId, tagIds
                )
            )
        }
    }

    private fun increaseHighlightColorUsage(colorId: Long) {
        defaultLaunch {
            repository.increaseHighlightColorUsage(colorId)
        }
    }

    /**
     * Maps underline to type 2; false and null both map to type 1.
     */
    private fun getHighlightType(isTypeUnderline: Boolean?): Int {
        return when (isTypeUnderline) {
            true -> 2
            else -> 1
        }
    }

    /**
     * Converts a position in the chapter text into a Triple of (verse id, verse number, position),
     * where the number and position come from bibleTextHelper and the id from a repository lookup
     * by chapter and verse number. The verse id is nullable.
     */
    internal suspend fun getVerseIdAndNumberAndPosition(
        text: String, chapterId: Long, chapterTextPosition: Int
    ): Triple<Long?, Int, Int> {
        val verseNumberPosition = bibleTextHelper.getVerseNumberAndVersePosition(text, chapterTextPosition)
        val verseId = repository.fetchVerseIdByChapterIdAndVerseNumber(chapterId, verseNumberPosition.first)
        return Triple(verseId, verseNumberPosition.first, verseNumberPosition.second)
    }
}
