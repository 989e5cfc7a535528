/*
 * Backs the search screen: it exposes LiveData streams that the view observes and turns user
 * actions into repository reads and writes run in viewModelScope. Whether the filter panel is open
 * is read once at creation and saved on each change. The filter radio groups build a summary
 * string from three remembered labels plus an optional book name. Searches, saving the last search
 * and restoring it run on Dispatchers.IO, and the search and save work lives in closure objects
 * that receive this instance. Comment access is gated by stored authentication, subscription and
 * selected language, with the same rule in checkIsSubscribed and fetchLastSearch.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive

class SearchViewModel(
    internal val repository: SearchContract.Repository,
    private val context: Context
) : BaseViewModel(repository), SearchContract.ViewModel {

    private val mShowComment = MutableLiveData<Unit>()
    private val mWarnNotSubscribed = MutableLiveData<Unit>()
    private val mWarnNotAuthenticated = MutableLiveData<Unit>()
    private val mBooks = SingleLiveData<List<Book>>()
    /**
     * These streams and mSearchFilter/mSearchText are internal rather than private, so other code
     * in the module, such as the closure objects handed this instance, can read and write them.
     */
    internal val mTotalResults = SingleLiveData<Int>()
    internal val mSearchBible = MutableLiveData<List<Search>>()
    internal val mSearchComment = MutableLiveData<List<Search>>()
    private val mFilterParameters = MutableLiveData<String>()
    internal val mSearchEmpty = MutableLiveData<Unit>()
    internal val mShowMessage = MutableLiveData<Unit>()
    private val mShowFilters = SingleLiveData<Unit>()
    private val mHideFilters = SingleLiveData<Unit>()
    internal val mSearchResultInitials = MutableLiveData<List<Book>>()
    /**
     * Exposed as read-only LiveData but created as SingleLiveData; they have no mutable backing
     * field and are written through the call and postValue helpers.
     */
    override val lastSearchCleared: LiveData<Unit> = SingleLiveData()
    override val lastPosition: LiveData<Int?> = SingleLiveData()
    override val lastSearchedText: LiveData<String> = SingleLiveData()
    override val lastBookSearched: LiveData<Book?> = SingleLiveData()

    override val showComment: LiveData<Unit>
        get() = mShowComment

    override val warnNotSubscribed: LiveData<Unit>
        get() = mWarnNotSubscribed

    override val warnNotAuthenticated: LiveData<Unit>
        get() = mWarnNotAuthenticated

    override val books: LiveData<List<Book>>
        get() = mBooks

    override val filterParameters: LiveData<String>
        get() = mFilterParameters

    override val showFilters: LiveData<Unit>
        get() = mShowFilters

    override val hideFilters: LiveData<Unit>
        get() = mHideFilters

    override val totalResults: LiveData<Int>
        get() = mTotalResults

    override val searchBible: LiveData<List<Search>>
        get() = mSearchBible

    override val searchComment: LiveData<List<Search>>
        get() = mSearchComment

    override val searchEmpty: LiveData<Unit>
        get() = mSearchEmpty

    override val showMessage: LiveData<Unit>
        get() = mShowMessage

    override val searchResultInitials: LiveData<List<Book>>
        get() = mSearchResultInitials

    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    override val checkRadioButton: LiveData<Int> = SingleLiveData()
    /**
     * Holds the visibility last set through changeFiltersVisibility; the state restored by init
     * does not update it.
     */
    internal var isOpened: Boolean = false
    /**
     * The latest label chosen in each filter group; they start empty, so a summary built before
     * every group has reported contains blank parts.
     */
    private var searchType: String = ""
    private var searchLocation: String = ""
    private var searchBook: String = ""
    /**
     * Name of the chosen book, kept between calls so that a change in another group can rebuild
     * the book label without passing the name again.
     */
    private var specificBook: String? = null
    /**
     * Words placed between the type and location labels in the summary; read again from the
     * context passed to each onFilterParametersChange call.
     */
    private var connection: String = context.getString(R.string.connection_search)
    /**
     * Book list cached by the first fetchBooks load.
     */
    private var mBooksList: List<Book>? = null
    internal var mSearchFilter: SearchFilter? = null
    internal var mSearchText: String? = null

    init {
        init()
    }

    private fun init() {
        viewModelScope.launch {
            // A null stored flag counts as closed, so the panel starts hidden when nothing has
            // been saved yet.
            val isFilterVisible = repository.getFiltersOpen() == true
            if (isFilterVisible) {
                mShowFilters.call()
            } else {
                mHideFilters.call()
            }
        }
    }

    private fun saveFiltersOpen(showing: Boolean) {
        viewModelScope.launch {
            repository.saveFiltersOpen(showing)
        }
    }

    override fun changeFiltersVisibility(showFilters: Boolean) {
        if (showFilters) {
            mShowFilters.call()
        } else {
            mHideFilters.call()
        }
        isOpened = showFilters
        // Saved so that the next instance's init restores the same panel state.
        saveFiltersOpen(showFilters)
    }

    override fun checkIsSubscribed() {
        viewModelScope.launch {
            val languageCode = repository.fetchSelectedLanguage()
            val authentication = repository.fetchAuthentication()
            val token = authentication?.token
            // A missing authentication or an empty token is reported through warnNotAuthenticated,
            // with no subscription check.
            if (authentication != null && !token.isNullOrEmpty()) {
                // The subscription only needs no check when comments were paid for and the language is pt_BR
                val shouldCheck = !authentication.paidBible!!
                        && !authentication.paidModules?.moduleComment!!
                        || languageCode != "pt_BR"
                // && binds tighter than ||, so, for example, paidBible true with language pt_BR
                // gives shouldCheck false and goes on to the language test, while any language
                // code other than pt_BR forces the active-subscription check.
                if (shouldCheck && !authentication.subscription.isSubscriptionActive()) {
                    mWarnNotSubscribed.postValue(Unit)
                } else if (languageCode.isCanAccessWithThisLanguage(authentication.subscription) || authentication.subscription == null) {
                    mShowComment.postValue(Unit)
                } else {
                    mWarnNotSubscribed.postValue(Unit)
                }
            } else {
                mWarnNotAuthenticated.postValue(Unit)
            }
        }
    }

    override fun clearLastSearch() {
        mSearchFilter = null
        mSearchText = null
        // Saves the cleared state with position -1 and the Bible-text flag before observers are
        // told the search was cleared.
        saveLastSearch(-1, false)
        call(lastSearchCleared)
    }

    override fun fetchLastSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            val searchFilter = repository.getLastSearchFilter()
            val searchText = repository.getLastSearchText()
            var isComment = repository.isLastSearchComment() == true

            // Nothing is restored unless both the filter and the text were saved.
            if (searchFilter == null || searchText == null) return@launch
            postValue(lastSearchedText, searchText)
            postValue(lastBookSearched, searchFilter.book)

            // A saved comment search is rerun only if the user still passes the access rule used
            // by checkIsSubscribed; when it fails, isComment becomes false so the location group
            // is restored to Bible text, and no search is started on that path.
            if (isComment) {
                val languageCode = repository.fetchSelectedLanguage()
                val authentication = repository.fetchAuthentication()
                // The subscription only needs no check when comments were paid for and the language is pt_BR
                val shouldCheck = !authentication!!.paidBible!!
                        && !authentication.paidModules?.moduleComment!!
                        || languageCode != "pt_BR"
                if (shouldCheck && !authentication.subscription.isSubscriptionActive()) {
                    isComment = false
                } else if (languageCode.isCanAccessWithThisLanguage(authentication.subscription) || authentication.subscription == null) {
                    searchCommentByText(searchText, searchFilter)
                } else {
                    isComment = false
                }
            } else {
                searchByText(searchText, searchFilter)
            }

            // Testament 0 selects the Old Testament button and 1 the New Testament one; any other
            // value selects the specific-book button when a book was saved, else all books.
            val selectedId = when (searchFilter.testament) {
                0 -> R.id.rbOldTestament
                1 -> R.id.rbNewTestament
                else -> if (searchFilter.book != null) R.id.rbSpecificBook else R.id.rbAllBooks
            }

            // Restores the filter radio buttons one group after the other
            delay(100)
            // All three groups go through the single checkRadioButton stream, so the pauses give
            // the observer time to handle one id before the next is posted.
            postValue(checkRadioButton, selectedId)

            delay(500)
            postValue(checkRadioButton, if (isComment) R.id.rbComments else R.id.rbBibleText)

            delay(500)
            postValue(checkRadioButton, if (searchFilter.isExactly == true) R.id.rbExactly else R.id.rbContains)
        }
    }

    override fun onFilterParametersChange(selectedViewId: Int, specificBook: String?, actualContext: Context) {
        // Each label is read from the context passed in, so the summary uses that context's
        // current resources.
        connection = actualContext.getString(R.string.connection_search)
        // Only one label changes per call, the one for the group the tapped button belongs to;
        // rbSpecificBook and unknown ids change no label here.
        when (selectedViewId) {
            R.id.rbAllBooks -> {
                searchBook = actualContext.getString(R.string.all_books_search)
            }

            R.id.rbBibleText -> {
                searchLocation = actualContext.getString(R.string.books_search)
            }

            R.id.rbComments -> {
                searchLocation = actualContext.getString(R.string.comments_search)
            }

            R.id.rbContains -> {
                searchType = actualContext.getString(R.string.contains_search)
            }

            R.id.rbExactly -> {
                searchType = actualContext.getString(R.string.exactly_search)
            }

            R.id.rbNewTestament -> {
                searchBook = actualContext.getString(R.string.new_testament_search)
            }

            R.id.rbOldTestament -> {
                searchBook = actualContext.getString(R.string.old_testament_search)
            }

            else -> {}
        }
        // The second test keeps the specific-book summary when a button in another group is
        // tapped, as long as searchBook still contains the only_book_search text.
        if (selectedViewId == R.id.rbSpecificBook
            || searchBook.contains(actualContext.getString(R.string.only_book_search))
        ) {
            // A null argument keeps the name stored by an earlier call.
            specificBook?.let { name ->
                this.specificBook = name
            }
            searchBook = actualContext.getString(R.string.book_search, this.specificBook)
            // Comment searches get a summary that includes the location label; Bible-text searches
            // use a format that leaves it out.
            val filterParams = if (searchLocation == actualContext.getString(R.string.comments_search))
                actualContext.getString(
                    R.string.search_text,
                    searchType,
                    searchLocation,
                    searchBook
                )
            else
                actualContext.getString(
                    R.string.search_book_text,
                    searchType,
                    searchBook
                )
            mFilterParameters.postValue(filterParams)
        } else {
            // Leaving book mode drops the stored name, so returning to it needs a name to be
            // passed again.
            this.specificBook = null
            // Outside book mode the summary is simply type, connection, location and book joined
            // by single spaces.
            mFilterParameters.postValue("$searchType $connection $searchLocation $searchBook")
        }
    }

    override fun saveLastSearch(touchPosition: Int, isComment: Boolean) {
        // Saving runs on the IO dispatcher inside a closure object that receives this view model,
        // the comment flag and the position.
        viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelSaveLastSearchClosure(this, isComment, touchPosition)
        )
    }

    /**
     * The search itself runs inside a closure object on the IO dispatcher, which is handed this
     * view model along with the text and filter.
     */
    override fun searchByText(text: String?, searchFilter: SearchFilter?) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelSearchByTextClosure(this, text, searchFilter)
        )
    }

    /**
     * Same launch pattern as searchByText, but with the closure that searches comments.
     */
    override fun searchCommentByText(text: String?, searchFilter: SearchFilter?) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelSearchCommentByTextClosure(this, text, searchFilter)
        )
    }

    /**
     * Suspends on the repository lookup; it is internal, so code in the module that holds this
     * instance can call it.
     */
    internal suspend fun getBooksByName(names: List<String>): List<Book> {
        return repository.getBooksByName(names)
    }

    override fun fetchBooks() {
        // Later calls emit the cached list again without a repository read; each call made before
        // the first load finishes starts its own load.
        if (mBooksList != null) {
            mBooks.value = mBooksList
        } else {
            defaultLaunch {
                mBooksList = repository.getBooks()
                mBooks.value = mBooksList
            }
        }
    }

    override fun fetchLastPosition() {
        viewModelScope.launch {
            // The stored position, which may be null, is posted as it is.
            postValue(lastPosition, repository.getLastPosition())
        }
    }

}
