/*
 * Lists the user's Bible highlights and acts on them: a filtered search through the repository,
 * copying or sharing a highlight formatted with its book, chapter and verse, moving highlights to
 * another category, and marking them deleted. Results reach the screen only through LiveData
 * streams, each posted from a coroutine. The count of found highlights is set by a search that
 * returns results and decremented by each deletion, so the deletion-driven not-found signal relies
 * on an earlier search.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightViewModel

class AllHighlightBibleViewModel(
    private val bibleHelper: BibleHelper,
    private val systemHelper: SystemHelper,
    repository: AllHighlightBibleContract.Repository
) : AllHighlightViewModel(repository), AllHighlightBibleContract.ViewModel {

    private val repository = repository

    /**
     * Set only when a search returns results; an empty or null search result leaves it unchanged.
     */
    private var mBibleHighlightsCount = 0
    /**
     * Carries the chapter id the deleted highlight had, which may be null.
     */
    private val mBibleHighlightDeleted = MutableLiveData<Long?>()
    private val mBibleHighlightsNotFound = MutableLiveData<Unit>()
    private val mBibleHighlightsFetched = MutableLiveData<List<HighlightBibleRelation>>()
    private val mHighlightChanged = MutableLiveData<Unit>()

    private fun getFormattedText(highlightBibleRelation: HighlightBibleRelation): String {
        // Start and end verse both take the same verse number, so the reference names a single
        // verse. A missing book, chapter or verse is passed on as null.
        val reference = bibleHelper.formatBibleTextWithReference(
            text = highlightBibleRelation.bibleHighlight.textHighlighted,
            bookName = highlightBibleRelation.book?.name,
            chapterNumber = highlightBibleRelation.chapter?.number,
            startVerseNumber = highlightBibleRelation.verse?.number,
            endVerseNumber = highlightBibleRelation.verse?.number,
            chapterSeparator = ":"
        )
        return reference
    }

    override fun copyText(highlightBibleRelation: HighlightBibleRelation) {
        val textFormatted = getFormattedText(highlightBibleRelation)
        systemHelper.copy(textFormatted)
        mMessage.postValue(R.string.text_copied)
    }

    override fun shareText(highlightBibleRelation: HighlightBibleRelation) {
        val textFormatted = getFormattedText(highlightBibleRelation)
        systemHelper.share(textFormatted)
    }

    override fun moveCategory(selectedCategoryId: Long?, bibleHighlights: List<BibleHighlight>) {
        viewModelScope.launch {
            // Each highlight is changed in place, with a category that may be null and status 1.
            // The batch is then saved in one update, and the change is posted only after that
            // update returns.
            bibleHighlights.forEach { it -> it.localHighlightCategoryId = selectedCategoryId; it.status = 1 }
            repository.updateBibleHighlight(bibleHighlights)
            mHighlightChanged.postValue(Unit)
        }
    }

    override fun deleteHighlights(highlights: List<BibleHighlight>) {
        // Each item starts its own coroutine, so the count drops once per item.
        highlights.forEach { deleteBibleHighlight(it) }
    }

    override fun deleteBibleHighlight(bibleHighlight: BibleHighlight?) {
        if (bibleHighlight == null) {
            return
        }
        viewModelScope.launch {
            // The chapter id is read before it is cleared, so observers still learn which chapter
            // lost the highlight. The record is saved locally with status 2, not removed.
            val chapterId = bibleHighlight.chapterId
            bibleHighlight.chapterId = null
            bibleHighlight.status = 2 //Excluded.
            repository.saveBibleHighlightLocal(bibleHighlight)
            mBibleHighlightDeleted.postValue(chapterId)
            // Example: a search finds 3, and three deletions take the count to 2, 1 and 0.
            // Not-found is posted after the third.
            mBibleHighlightsCount--
            if (mBibleHighlightsCount == 0) {
                mBibleHighlightsNotFound.postValue(Unit)
            }
        }
    }

    override fun searchHighlights(
        text: String?,
        orderBy: Int?,
        tagId: Long?,
        colorId: Long?,
        categoryId: Long?,
        highlightType: Int
    ) {
        viewModelScope.launch {
            try {
                // The repository takes the filters in the order color, category, tag, which
                // differs from this method's parameter order.
                val highlightsBible = repository.searchBibleHighlights(
                    text, orderBy, colorId, categoryId, tagId, highlightType
                )
                if (!highlightsBible.isNullOrEmpty()) {
                    mBibleHighlightsCount = highlightsBible.size
                    mBibleHighlightsFetched.postValue(highlightsBible)
                } else {
                    mBibleHighlightsNotFound.postValue(Unit)
                }
            } catch (e: Exception) {
                // A failed search is passed to the base class handler, and no stream here is
                // posted.
                handleException(e)
            }
        }
    }

    override val bibleHighlightDeleted: LiveData<Long?> get() = mBibleHighlightDeleted
    override val bibleHighlightsNotFound: LiveData<Unit> get() = mBibleHighlightsNotFound
    override val bibleHighlightsFetched: LiveData<List<HighlightBibleRelation>> get() = mBibleHighlightsFetched
    override val highlightsChanged: LiveData<Unit> get() = mHighlightChanged
}
