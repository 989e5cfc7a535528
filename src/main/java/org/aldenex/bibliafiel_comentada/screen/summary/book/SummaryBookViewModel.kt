/*
 * Loads the book list and the saved list type from the repository into LiveData, and writes a
 * chosen list type back. Both reads run in one coroutine, books first.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book

class SummaryBookViewModel(private val repository: SummaryBookContract.Repository) : BaseViewModel(repository), SummaryBookContract.ViewModel {

  private val mListType = MutableLiveData<Int>()
  private val mBooks = MutableLiveData<List<Book>>()

  override fun fetchAllBooksAndListType() {
    defaultLaunch {
      val fetchedBooks = repository.fetchAllBooks()
      // Posted before the list type is fetched, so observers can receive books while listType
      // still holds its previous value.
      mBooks.postValue(fetchedBooks)
      val fetchedListType = repository.fetchListType()
      mListType.postValue(fetchedListType)
    }
  }

  override val books: LiveData<List<Book>> get() = mBooks
  override val listType: LiveData<Int> get() = mListType

  override val loading: LiveData<Boolean> get() = loadingLiveData()
  override val message: LiveData<Any> get() = messageLiveData()

  override fun saveListType(listType: Int) {
    // Only persists the value; listType is not updated until fetchAllBooksAndListType runs again.
    defaultLaunch {
      repository.saveListType(listType)
    }
  }
}
