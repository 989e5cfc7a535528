/*
 * Runs Bible text searches through the repository and publishes the results, result count, text
 * settings, messages and scroll position as LiveData for the screen. searchByText waits for the
 * given delay, queries the repository and flattens the results into a list where a book header
 * precedes that book's results. It then either restores the saved top position (cached search) or
 * resets it to zero and persists that. mCurrentTopItemPosition is the shared scroll state:
 * increaseTopPosition changes it in memory, and saveLastTopPosition persists it.
 */
package org.aldenex.bibliafiel_comentada.screen.search.bible

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.extension.getRaw

class SearchBibleViewModel(private val repository: SearchBibleContract.Repository) : BaseViewModel(repository),
    SearchBibleContract.ViewModel {

    /**
     * Set only by a non-blank search, to the getRaw form of the query text.
     */
    private var mLastTextSearched: String? = null
    /**
     * Read and written by fetchLastTopPosition, increaseTopPosition, saveLastTopPosition and
     * searchByText.
     */
    private var mCurrentTopItemPosition: Int = 0
    private val mResultCount: MutableLiveData<Int> = MutableLiveData()
    private val mTopSearchPosition: MutableLiveData<Int> = MutableLiveData()
    private val mResetListPosition: MutableLiveData<Unit> = MutableLiveData()
    private val mTextSetting: MutableLiveData<TextSetting> = MutableLiveData()
    private val mSearchBible: MutableLiveData<List<Search>> = MutableLiveData()
    /**
     * Mirrors the filter's isExactly from the last non-blank search, or false when that filter was
     * null.
     */
    private var mIsExactly: Boolean = false

    override val resultCount: LiveData<Int>
        get() = mResultCount

    override val topSearchPosition: LiveData<Int>
        get() = mTopSearchPosition

    override val resetListPosition: LiveData<Unit>
        get() = mResetListPosition

    override val textSetting: LiveData<TextSetting>
        get() = mTextSetting

    override val searchBible: LiveData<List<Search>>
        get() = mSearchBible

    override val loading: LiveData<Boolean>
        get() = super.loadingLiveData()

    override val message: LiveData<Any>
        get() = super.messageLiveData()

    val isExactly: Boolean
        get() = mIsExactly

    val lastTextSearched: String?
        get() = mLastTextSearched

    private fun fetchLastTopPosition() {
        viewModelScope.launch {
            // A null stored position falls back to 0.
            mCurrentTopItemPosition = repository.fetchLastTopPosition() ?: 0
            mTopSearchPosition.postValue(mCurrentTopItemPosition)
        }
    }

    override fun fetchTextSetting() {
        viewModelScope.launch {
            // A null setting posts nothing, so observers keep any earlier value.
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

    override fun increaseTopPosition(position: Int) {
        // Adds to the current value rather than replacing it, and skips the change when the
        // argument equals it: with current 5, passing 3 gives 8, while passing 5 leaves 5.
        if (position != mCurrentTopItemPosition) {
            mCurrentTopItemPosition += position
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun searchByText(text: String?, searchFilter: SearchFilter?, isCacheSearch: Boolean, delay: Long) {
        viewModelScope.launch {
            // Waits the given milliseconds before querying, inside viewModelScope, so the work is
            // cancelled if the ViewModel is cleared.
            delay(delay)

            // Null or blank text gives an empty list and leaves mLastTextSearched and mIsExactly
            // unchanged.
            val items: List<BibleSearch> = if (text.isNullOrBlank()) {
                listOf()
            } else {
                mLastTextSearched = text.getRaw()
                mIsExactly = searchFilter?.isExactly ?: false
                repository.searchByQuery(mLastTextSearched!!, searchFilter)
            }

            // A book header (type 1) precedes the first result of each book; every result is a text item (type 0)
            var currentBookId = ""
            val searchItems = ArrayList<Search>()
            items.forEach { bibleSearch ->
                if (currentBookId != bibleSearch.bookId) {
                    // Counts every result with this bookId across the whole list: results A, A, B
                    // give header A(2), A, A, header B(1), B.
                    val size = items.filter { it.bookId == bibleSearch.bookId }

                    searchItems.add(Search(
                        bookName = bibleSearch.bookName,
                        bookResultCount = size.count()
                    ).apply { type = 1 })
                }

                currentBookId = bibleSearch.bookId
                searchItems.add(Search(bibleSearch = bibleSearch).apply { type = 0 })
            }
            mSearchBible.postValue(searchItems)

            // Each branch starts its own coroutine for the position, so it is not awaited before
            // the count is posted.
            if (isCacheSearch) {
                fetchLastTopPosition()
            } else {
                mCurrentTopItemPosition = 0
                mResetListPosition.postValue(Unit)
                saveLastTopPosition()
            }

            if (items.isNotEmpty()) {
                mResultCount.postValue(items.count())
            } else {
                // An empty result posts a string resource message and a count of 0.
                messageLiveData().postValue(R.string.no_search_bible_text_found)
                mResultCount.postValue(0)
            }
        }
    }
}
