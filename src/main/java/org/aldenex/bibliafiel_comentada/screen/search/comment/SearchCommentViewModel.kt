/*
 * Searches comment text and turns the matches into a flat list of book header rows and comment
 * rows for a list screen, published through LiveData. Each search runs after an optional delay in
 * the view model's coroutine scope, then posts the list, the match count and, when nothing
 * matched, a message resource. The top item position of the list is kept in memory and saved to
 * the repository, so a cached search can restore the earlier scroll position while a new search
 * resets it to zero.
 */
package org.aldenex.bibliafiel_comentada.screen.search.comment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.extension.getRaw

class SearchCommentViewModel(private val repository: SearchCommentContract.Repository) :
    BaseViewModel(repository), SearchCommentContract.ViewModel {

    /**
     * Index of the item at the top of the result list; it is written back to the repository by
     * saveLastTopPosition.
     */
    private var mCurrentTopItemPosition = 0
    private val mResultCount = MutableLiveData<Int>()
    private val mTopSearchPosition = MutableLiveData<Int>()
    private val mResetListPosition = MutableLiveData<Unit>()
    private val mTextSetting = MutableLiveData<TextSetting>()
    private val mCommentSearch = MutableLiveData<List<Search>>()
    /**
     * Taken from the filter on each non-blank search; stays false when the filter is null.
     */
    private var mIsExactly = false
    private var mLastTextSearched: String? = null

    val lastTextSearched get() = mLastTextSearched

    fun isExactly() = mIsExactly

    override val commentSearch: LiveData<List<Search>> get() {
        return mCommentSearch
    }

    override val loading: LiveData<Boolean> get() = showLoading()

    override val message: LiveData<Any> get() = showMessageRes()

    override val resetListPosition get() = mResetListPosition

    override val resultCount: LiveData<Int> get() {
        return mResultCount
    }

    override val textSetting: LiveData<TextSetting> get() {
        return mTextSetting
    }

    override val topSearchPosition get() = mTopSearchPosition

    override fun increaseTopPosition(position: Int) {
        if (position != mCurrentTopItemPosition) {
            mCurrentTopItemPosition += position
        }
    }

    override fun fetchTextSetting() {
        viewModelScope.launch {
            repository.fetchTextSetting()?.let {
                mTextSetting.postValue(it)
            }
        }
    }

    override fun saveLastTopPosition() {
        viewModelScope.launch {
            repository.saveLastTopPosition(mCurrentTopItemPosition)
        }
    }

    /**
     * Reads the saved position into memory first, so a later saveLastTopPosition stores that same
     * value, then posts it for the view to scroll to.
     */
    private fun fetchLastTopPosition() {
        viewModelScope.launch {
            mCurrentTopItemPosition = repository.fetchLastTopPosition().toInt()
            mTopSearchPosition.postValue(mCurrentTopItemPosition)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun searchByText(text: String?, searchFilter: SearchFilter?, isCacheSearch: Boolean, delayMillis: Long) {
        viewModelScope.launch {
            // With a delay of zero the search runs without waiting.
            delay(delayMillis)
            val listResult: List<CommentSearch> =
                if (text.isNullOrBlank()) {
                    listOf()
                } else {
                    mLastTextSearched = text.getRaw()
                    mIsExactly = searchFilter?.isExactly ?: false
                    repository.searchByQuery(mLastTextSearched!!, searchFilter)
                }
            mutableListOf<Search>().apply {
                var bookId = ""
                // A header with the book's match count goes before the first comment of each book
                listResult.forEach {
                    // A new header appears each time the book id changes from the previous row. If
                    // the results for one book are not next to each other, that book gets more
                    // than one header.
                    if (bookId != it.bookId) {
                        // The header count covers the whole result list. For example, results from
                        // books A, A, B give header A with 2, two comments, header B with 1 and
                        // one comment, so 5 rows in total while resultCount is 3.
                        add(Search(it.bookName, listResult.count { comment -> it.bookId == comment.bookId }).apply {
                            this.type = 1
                        })
                    }
                    add(Search(commentSearch = it).apply {
                        this.type = 0
                    })
                    bookId = it.bookId
                }
                mCommentSearch.postValue(this)

                // A cached search restores the saved scroll position. A new search sets it to 0,
                // tells the view to reset its list and saves the 0.
                if (isCacheSearch) {
                    fetchLastTopPosition()
                } else {
                    mCurrentTopItemPosition = 0
                    mResetListPosition.postValue(Unit)
                    saveLastTopPosition()
                }

                if (listResult.isNotEmpty()) {
                    mResultCount.postValue(listResult.size)
                } else {
                    showMessageRes().postValue(R.string.no_search_comment_found)
                    mResultCount.postValue(0)
                }
            }
        }
    }
}
