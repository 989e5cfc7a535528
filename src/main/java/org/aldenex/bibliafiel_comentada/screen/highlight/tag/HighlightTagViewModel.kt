/*
 * Loads, searches and soft-deletes highlight tags for the Bible or the comments, and publishes the
 * results through LiveData. A fetch or search posts either the tag list or a not-found signal, and
 * records the list size in a shared counter. A delete first gathers the tag's highlight counts for
 * both targets. It then saves the tag as deleted and lowers that counter, posting not-found when
 * the counter reaches zero.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation

class HighlightTagViewModel(
    private val validatorHelper: BaseValidatorHelper,
    private val repository: HighlightTagContract.Repository
) : BaseViewModel(repository), HighlightTagContract.ViewModel {

    /**
     * Set from the last non-empty fetch or search and lowered by one per deletion; an empty result
     * does not reset it.
     */
    private var mHighlightTagsCount = 0

    private val mHighlightTagsNotFound = MutableLiveData<Unit>()
    private val mHighlightTagDeleted = MutableLiveData<HighlightTagRelation>()
    private val mHighlightTagsFetched = MutableLiveData<List<HighlightTagRelation>>()

    override fun deleteHighlightTag(highlightTagRelation: HighlightTagRelation, target: Int) {
        viewModelScope.launch {
            val highlightTag = highlightTagRelation.highlightTag

            // target 0 is the Bible, 1 the comments; the relation already holds the count for its own target
            val bibleHighlightCount =
                if (target == 0) highlightTagRelation.amount
                else repository.fetchBibleHighlightCountByTagId(highlightTag.id)

            // Example: with target 0 and amount 5, the Bible count is 5 and only the comment count
            // is queried; a target other than 0 or 1 queries both.
            val commentHighlightCount =
                if (target == 1) highlightTagRelation.amount
                else repository.fetchCommentHighlightCountByTagId(highlightTag.id)

            deleteHighlightTag(
                highlightTagRelation,
                bibleHighlightAmount = bibleHighlightCount,
                commentHighlightAmount = commentHighlightCount
            )
        }
    }

    override fun fetchHighlightTags(target: Int, highlightType: Int) {
        viewModelScope.launch {
            delay(400)
            val list =
                if (target == 0)
                    repository.fetchHighlightTagsWithBibleHighlightsAmount(highlightType)
                else repository.fetchHighlightTagsWithCommentHighlightsAmount(highlightType)

            // A null or empty list posts only not-found and keeps the old counter value.
            if (!list.isNullOrEmpty()) {
                mHighlightTagsCount = list.size
                mHighlightTagsFetched.postValue(list)
            } else {
                mHighlightTagsNotFound.postValue(Unit)
            }
        }
    }

    override val highlightTagDeleted: LiveData<HighlightTagRelation> get() = mHighlightTagDeleted

    override val highlightTagsFetched: LiveData<List<HighlightTagRelation>> get() = mHighlightTagsFetched

    override val highlightTagsNotFound: LiveData<Unit> get() = mHighlightTagsNotFound

    override val loading: LiveData<Boolean> get() = loadingState()

    override val message: LiveData<Any> get() = messageState()

    override fun submitSearch(textSearch: String?, target: Int, highlightType: Int) {
        viewModelScope.launch {
            try {
                // A null textSearch is sent as an empty string; any exception goes to handleError
                // and nothing is posted here.
                val list = repository.searchHighlightTags(textSearch.orEmpty(), target, highlightType)
                mHighlightTagsFetched.postValue(list)

                if (!list.isNullOrEmpty()) {
                    mHighlightTagsCount = list.size
                    mHighlightTagsFetched.postValue(list)
                } else {
                    mHighlightTagsNotFound.postValue(Unit)
                }
            } catch (error: Exception) {
                handleError(error)
            }
        }
    }

    private fun deleteHighlightTag(
        highlightTagRelation: HighlightTagRelation,
        bibleHighlightAmount: Long,
        commentHighlightAmount: Long
    ) {
        // The block below runs only if validateAndLaunch invokes it with these counts.
        validateAndLaunch(validatorHelper, bibleHighlightAmount, commentHighlightAmount) {
            val highlightTag = highlightTagRelation.highlightTag
            // status 2 marks the tag as deleted
            highlightTag.status = 2
            // The tag is updated in place rather than removed, so the posted relation carries the
            // new status.
            repository.saveHighlightTagLocal(highlightTag)
            mHighlightTagDeleted.postValue(highlightTagRelation)

            mHighlightTagsCount -= 1

            // Example: after a fetch of 2 tags, the second deletion brings the counter to 0 and
            // posts not-found.
            if (mHighlightTagsCount == 0) mHighlightTagsNotFound.postValue(Unit)
        }
    }
}
