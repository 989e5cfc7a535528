/*
 * Runs the deletes, fetch and search of the highlight-category screen inside viewModelScope, so
 * each job is cancelled when the view model is cleared. Both delete paths first count the
 * category's Bible and comment highlights, then change and save each highlight, then save the
 * category with status 2. After that they post the adapter position and decrement
 * mHighlightCategoriesCount. Fetch and search pass their arguments and this view model to closure
 * blocks. Read-only LiveData overrides expose the internal mutable holders, which the view model
 * posts to from coroutines.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class HighlightCategoryViewModel(
        private val validatorHelper : BaseValidatorHelper,
        internal val repository: HighlightCategoryContract.Repository
) : BaseViewModel(repository), HighlightCategoryContract.ViewModel {

    /**
     * Receives the target, not a position, and only when the deleted category had highlights of
     * either kind.
     */
    override val highlightCategoryDeletedAttHighlights: LiveData<Int>
        get() = mHighlightCategoryDeletedAttHighlights
    override val highlightCategoryDeleted: LiveData<Int>
        get() = mHighlightCategoryDeleted
    override val highlightCategoriesFetched: LiveData<List<HighlightCategoryRelation>>
        get() = mHighlightCategoriesFetched
    override val highlightCategoriesAndHighlightsDeleted: LiveData<Int>
        get() = mHighlightCategoriesAndHighlightsDeleted
    override val loading: LiveData<Boolean>
        get() = mLoading
    override val message: LiveData<Any>
        get() = mMessage
    override val highlightCategoriesNotFound: LiveData<Unit>
        get() = mHighlightCategoriesNotFound


    internal val mHighlightCategoryDeletedAttHighlights = SingleLiveData<Int>()
    internal val mHighlightCategoryDeleted = SingleLiveData<Int>()
    internal val mHighlightCategoriesFetched = MutableLiveData<List<HighlightCategoryRelation>>()
    internal val mHighlightCategoriesAndHighlightsDeleted = SingleLiveData<Int>()
    internal val mHighlightCategoriesNotFound = SingleLiveData<Unit>()

    /**
     * Only the two deletes shown decrement this count. The not-found event fires only when it
     * lands exactly on zero, so a count already at zero goes to -1 with no event.
     */
    internal var mHighlightCategoriesCount = 0

    /**
     * Keeps the highlights but detaches them from the category: each one gets a null
     * localHighlightCategoryId and status 1. For example, with target 0 and amount 3, bibleCount
     * is 3, and commentCount comes from the repository.
     */
    override fun deleteHighlightCategory(highlightCategoryRelation: HighlightCategoryRelation, target: Int, position: Int) {
        viewModelScope.launch {

            val highlightCategory = highlightCategoryRelation.highlightCategory

            // The relation's amount already holds the count for the current target
            val bibleCount = if (target == 0){
                highlightCategoryRelation.amount
            }else{
                repository.fetchBibleHighlightCountByCategoryId(highlightCategory.id)
            }

            val commentCount = if (target == 1){
                highlightCategoryRelation.amount
            }else{
                repository.fetchCommentHighlightCountByCategoryId(highlightCategory.id)
            }

            // The list is fetched only for a positive count. A null list skips the loop, so
            // nothing is saved for that kind.
            if (bibleCount > 0){
                repository.fetchBibleHighlightByCategoryId(highlightCategory.id)?.let{ list ->
                    for (highlight in list){
                        highlight.localHighlightCategoryId = null
                        highlight.status = 1
                        repository.saveBibleHighlightLocal(highlight)
                    }
                }
            }

            if (commentCount > 0){
                repository.fetchCommentHighlightByCategoryId(highlightCategory.id)?.let{ list ->
                    for (highlight in list){
                        highlight.localHighlightCategoryId = null
                        highlight.status = 1
                        repository.saveCommentHighlightLocal(highlight)
                    }
                }
            }

            // Uses the counts rather than the fetched lists, so this still fires when a fetch
            // returned null.
            if ( bibleCount > 0 || commentCount > 0 ){
                mHighlightCategoryDeletedAttHighlights.postValue(target)
            }

            // The category is saved only after every highlight save has been issued, so the
            // highlights are never left pointing at an unsaved category change.
            highlightCategory.status = 2
            repository.saveHighlightCategoryLocal(highlightCategory)

            // The row position lets the observer remove the matching list item.
            mHighlightCategoryDeleted.postValue(position)
            --mHighlightCategoriesCount

            if ( mHighlightCategoriesCount == 0 )
                mHighlightCategoriesNotFound.postValue(Unit)

        }
    }

    /**
     * Unlike deleteHighlightCategory, this clears chapterId or commentId and sets status 2 on each
     * highlight. It leaves localHighlightCategoryId untouched and posts no separate highlights
     * event.
     */
    override fun deleteHighlightsAndCategory(highlightCategoryRelation: HighlightCategoryRelation, target: Int, position: Int) {
        viewModelScope.launch {

            val highlightCategory = highlightCategoryRelation.highlightCategory

            // The relation's amount already holds the count for the current target
            val bibleCount = if (target == 0){
                highlightCategoryRelation.amount
            }else{
                repository.fetchBibleHighlightCountByCategoryId(highlightCategory.id)
            }

            val commentCount = if (target == 1){
                highlightCategoryRelation.amount
            }else{
                repository.fetchCommentHighlightCountByCategoryId(highlightCategory.id)
            }

            if (bibleCount > 0){
                repository.fetchBibleHighlightByCategoryId(highlightCategory.id)?.let{ list ->
                    for (highlight in list){
                        // Bible highlights lose chapterId, while the comment loop below clears
                        // commentId instead.
                        highlight.chapterId = null
                        highlight.status = 2
                        repository.saveBibleHighlightLocal(highlight)
                    }
                }
            }

            if (commentCount > 0){
                repository.fetchCommentHighlightByCategoryId(highlightCategory.id)?.let{ list ->
                    for (highlight in list){
                        highlight.commentId = null
                        highlight.status = 2
                        repository.saveCommentHighlightLocal(highlight)
                    }
                }
            }

            highlightCategory.status = 2
            repository.saveHighlightCategoryLocal(highlightCategory)

            // Reports the removed row through its own event, so observers can treat this path
            // apart from the keep-highlights delete.
            mHighlightCategoriesAndHighlightsDeleted.postValue(position)
            --mHighlightCategoriesCount

            if ( mHighlightCategoriesCount == 0 )
                mHighlightCategoriesNotFound.postValue(Unit)

        }
    }

    override fun fetchHighlightCategories(target: Int, highlightType: Int) {
        // The closure receives this view model, so it can post to the holders and state above from
        // inside the launched coroutine.
        viewModelScope.launch(block = HighlightCategoryViewModelFetchHighlightCategoriesClosure(target, this, highlightType))
    }

    override fun submitSearch(textSearch: String?, target: Int, highlightType: Int) {
        // textSearch may be null. It is passed to the closure unchanged, together with target and
        // highlightType.
        viewModelScope.launch(block = HighlightCategoryViewModelSubmitSearchClosure(textSearch, this, target, highlightType))
    }

}
