/*
 * Runs the screen that lists comment highlights, posting results and events to LiveData that the
 * view observes. Searches and saves run through the repository inside viewModelScope coroutines.
 * Deletion is a soft delete: the record is saved again with status 2 and no comment id. A count
 * taken from the last non-empty search is lowered on each delete, and the not-found event is
 * posted when it reaches zero. Copy and share build a reference-tagged text through BibleHelper
 * and hand it to SystemHelper. Moving to a category sets status 1 and saves the batch.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightViewModel

class AllHighlightCommentViewModel(private val bibleHelper: BibleHelper, private val systemHelper: SystemHelper, private val repository: AllHighlightCommentContract.Repository): AllHighlightViewModel(repository), AllHighlightCommentContract.ViewModel {

    /**
     * Holds the size of the latest non-empty search and drops by one per completed delete.
     */
    private var mCommentHighlightsCount = 0
    private val mCommentHighlightsNotFound: MutableLiveData<Unit> = MutableLiveData()
    private val mCommentHighlightDeleted: MutableLiveData<CommentHighlight> = MutableLiveData()
    private val mCommentHighlightsFetched: MutableLiveData<List<HighlightCommentRelation>> = MutableLiveData()
    private val mHighlightChanged: MutableLiveData<Unit> = MutableLiveData()

    private fun getFormattedText(highlightCommentRelation: HighlightCommentRelation): String {
        val book = highlightCommentRelation.book?.name
        val chapter = highlightCommentRelation.chapter?.number
        val verseStart = highlightCommentRelation.verse?.number
        // Start and end both come from the same verse number, so a highlight on verse 16 is
        // formatted as 16 to 16. Missing book, chapter or verse is passed on as null.
        val verseEnd = highlightCommentRelation.verse?.number

        return bibleHelper.formatCommentTextWithReference(
            highlightCommentRelation.commentHighlight.textHighlighted, book, chapter, verseStart, verseEnd, ":"
        )
    }

    override fun copyText(highlightCommentRelation: HighlightCommentRelation) {
        val text = getFormattedText(highlightCommentRelation)
        systemHelper.copy(text)
        // mMessage comes from the base view model. Sharing posts no message.
        mMessage.postValue(R.string.text_copied)
    }

    override fun shareText(highlightCommentRelation: HighlightCommentRelation) {
        val text = getFormattedText(highlightCommentRelation)
        systemHelper.share(text)
    }

    override fun deleteCommentHighlight(commentHighlight: CommentHighlight?) {
        // A null highlight is ignored.
        commentHighlight?: return

        viewModelScope.launch {

            // The comment id is cleared before the record is saved.
            commentHighlight.commentId = null
            // status 2 marks the record as deleted
            commentHighlight.status = 2
            repository.saveCommentHighlightLocal(commentHighlight)

            // The deleted item is posted only after the save has finished.
            mCommentHighlightDeleted.postValue(commentHighlight)

            mCommentHighlightsCount--

            if (mCommentHighlightsCount == 0) {
                mCommentHighlightsNotFound.postValue(Unit)
            }
        }
    }

    override fun deleteHighlights(highlights: List<CommentHighlight>) {
        for(highlight in highlights) {
            // Each call launches its own coroutine, so each highlight is saved and counted
            // separately.
            deleteCommentHighlight(highlight)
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
            val result = repository.searchCommentHighlights(
                text, orderBy, tagId, colorId, categoryId, highlightType
            )

            // A null or empty result posts not-found and leaves the count as it was.
            if(result.isNullOrEmpty().not()){
                mCommentHighlightsCount = result?.size?: 0
                mCommentHighlightsFetched.postValue(result)
            } else{
                mCommentHighlightsNotFound.postValue(Unit)
            }
        }
    }

    override fun moveCategory(
        selectedCategoryId: Long?,
        commentHighlight: List<CommentHighlight>
    ) {
        viewModelScope.launch {

            for(highlight in commentHighlight) {
                // The selected category id may be null, and it is written as is.
                highlight.localHighlightCategoryId = selectedCategoryId
                highlight.status = 1
            }

            repository.updateCommentHighlight(commentHighlight)
            // The change event is posted only after the bulk save returns.
            mHighlightChanged.postValue(Unit)
        }
    }

    /**
     * Read-only views of the private mutable LiveData.
     */
    override val commentHighlightsNotFound: LiveData<Unit> get() = mCommentHighlightsNotFound
    override val commentHighlightDeleted: LiveData<CommentHighlight> get() = mCommentHighlightDeleted
    override val commentHighlightsFetched: LiveData<List<HighlightCommentRelation>> get() = mCommentHighlightsFetched
    override val highlightsChanged: LiveData<Unit> get() = mHighlightChanged

}
