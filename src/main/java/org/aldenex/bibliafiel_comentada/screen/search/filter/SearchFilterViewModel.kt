/*
 * Holds the state behind a search filter screen. On creation it loads the stored authentication
 * and any saved filter, then answers the screen's requests. Option taps go through a paid-access
 * and subscription check, which either publishes the chosen position on the LiveData for its
 * filter list or posts a not-subscribed warning. Book lists are loaded per testament. Saving
 * builds a filter from the selected book plus the given values, stores it, then publishes it.
 * Authentication loads asynchronously, so the access check reads whatever has arrived by the time
 * it runs.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId
import org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive

class SearchFilterViewModel(private val repository: SearchFilterContract.Repository) : BaseViewModel(repository),
    SearchFilterContract.ViewModel {

    private val mBooks = MutableLiveData<List<Book>>()
    private val mCheckTypeOption = MutableLiveData<Int>()
    private val mCheckBibleOption = MutableLiveData<Int>()

    private val mWarnNotSubscribed = MutableLiveData<Unit>()
    private val mCheckTestamentOption = MutableLiveData<Int>()
    private val mSearchFilterSaved = MutableLiveData<SearchFilter>()
    private val mSearchFilterFetched = MutableLiveData<SearchFilter>()

    /**
     * Set by fetchAuthentication's coroutine and null until that finishes.
     */
    private var mAuthentication: Authentication? = null

    private var mBookSelected: Book? = null

    /**
     * Writes through to mBookSelected, which saveSearchFilter reads, so both always hold the same
     * book.
     */
    var bookSelected: Book? = null
        set(value) {
            mBookSelected = value
            field = value
        }

    override val books: LiveData<List<Book>>
        get() = mBooks

    override val checkTypeOption: LiveData<Int>
        get() = mCheckTypeOption

    override val checkBibleOption: LiveData<Int>
        get() = mCheckBibleOption

    override val warnNotSubscribed: LiveData<Unit>
        get() = mWarnNotSubscribed

    override val checkTestamentOption: LiveData<Int>
        get() = mCheckTestamentOption

    override val searchFilterSaved: LiveData<SearchFilter>
        get() = mSearchFilterSaved

    override val searchFilterFetched: LiveData<SearchFilter>
        get() = mSearchFilterFetched

    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    init {
        fetchAuthentication()
        fetchSearchFilter()
    }

    private fun fetchAuthentication() {
        viewModelScope.launch {
            mAuthentication = repository.fetchAuthentication()
        }
    }

    /**
     * Publishes only when the repository returns a filter; a null result leaves
     * searchFilterFetched without a value.
     */
    private fun fetchSearchFilter() {
        viewModelScope.launch {
            repository.fetchSearchFilter()?.let { searchFilter ->
                mSearchFilterFetched.postValue(searchFilter)
            }
        }
    }

    override fun checkIsSubscribed(optionId: SearchFilterOptionId, position: Int, filterList: Int) {
        viewModelScope.launch {
            if (optionId == SearchFilterOptionId.COMMENT && optionId != SearchFilterOptionId.COMMENT) {
                return@launch
            }
            val localLanguage = repository.fetchSelectedLanguage()
            // When paidBible is true, access depends only on the language being "pt_BR"; otherwise
            // it also needs the comment module flag. For example, paidBible false, moduleComment
            // true and language "pt_BR" give true.
            val isAccessBible = mAuthentication?.paidBible.let { paidBible ->
                if (paidBible!!) {
                    localLanguage == "pt_BR"
                } else mAuthentication?.paidModules?.moduleComment.let { moduleComment ->
                    moduleComment!! && localLanguage == "pt_BR"
                }
            }
            // An active subscription grants access even when the paid-access check above is false.
            val languageIsCanAccess = isAccessBible || isSubscriptionActive(mAuthentication?.subscription)

            // Warn when there is no paid access nor active subscription, or when an existing
            // subscription does not cover the selected language
            if (!languageIsCanAccess || (!isCanAccessWithThisLanguage(
                    localLanguage,
                    mAuthentication?.subscription
                ) && (mAuthentication?.subscription != null))
            ) {
                return@launch mWarnNotSubscribed.postValue(Unit)
            }
            // The position goes to the LiveData that matches the list constant; any other
            // filterList value posts nothing.
            when (filterList) {
                FILTER_TYPE -> mCheckTypeOption.postValue(position)
                FILTER_TESTAMENT -> mCheckTestamentOption.postValue(position)
                FILTER_BIBLE_TEXT -> mCheckBibleOption.postValue(position)
            }
        }
    }

    /**
     * A null testament posts the select-a-testament message instead of querying books.
     */
    override fun fetchBooks(testament: Int?) {
        defaultLaunch {
            if (testament == null) {
                return@defaultLaunch messageLiveData().postValue(R.string.select_a_testament)
            }

            mBooks.postValue(repository.fetchBooks(testament))
        }
    }

    /**
     * The book comes from the value last assigned to bookSelected, not from a parameter; null
     * arguments are passed into the filter unchanged.
     */
    override fun saveSearchFilter(tabFocus: Int?, testament: Int?, isExactly: Boolean?) {
        viewModelScope.launch {
            SearchFilter(mBookSelected, testament, isExactly, tabFocus).let { searchFilter ->
                repository.saveSearchFilter(searchFilter)
                // Posted only after the repository save call returns, so observers receive the
                // filter once it has been handed to storage.
                mSearchFilterSaved.postValue(searchFilter)
            }
        }
    }

    /**
     * Values accepted by the filterList argument of checkIsSubscribed.
     */
    companion object {
        const val FILTER_TYPE = 0
        const val FILTER_TESTAMENT = 1
        const val FILTER_BIBLE_TEXT = 2
    }
}
