/*
 * Loads the audio-Bible book list for a summary screen and marks which books have audio,
 * publishing results through LiveData the screen observes. fetchAllBooks merges the repository's
 * book list with locally available books that have audio. When the host cannot be resolved, it
 * hands off to fetchAllBooksOffline, which keeps only books matching downloaded audios. The list
 * type is read from and saved to the repository. All work runs in viewModelScope, and values are
 * set with postValue.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class SummaryAudioBookViewModel(
    private val repository: SummaryAudioBookContract.Repository
) : BaseViewModel(repository), SummaryAudioBookContract.ViewModel {

    private val mListType = MutableLiveData<Int>()
    private val mBooks = MutableLiveData<List<BookItem>>()
    /**
     * Carries no data; it only signals that the offline lookup matched no book.
     */
    private val mWithoutBooks = MutableLiveData<Unit>()

    override val books: LiveData<List<BookItem>>
        get() = mBooks

    override val listType: LiveData<Int>
        get() = mListType

    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    override val withoutBooks: LiveData<Unit>
        get() = mWithoutBooks

    override fun fetchAllBooks() {
        viewModelScope.launch {
            try {
                val remoteBooks = repository.fetchAllBooks()
                // Only local entries flagged hasAudioAvailable count, so a downloaded book without
                // audio is not marked.
                val localBooks = repository.getBooksAvailable().books.filter { it.hasAudioAvailable }
                val listWithAudio = arrayListOf<BookItem>()
                remoteBooks.forEach {
                    // A match needs both number and testament to be equal. Every remote book is
                    // still added, and only matched ones get the true flag.
                    if (localBooks.firstOrNull { book -> book.number == it.number && book.testament == it.testament } != null) listWithAudio.add(BookItem(it, true))
                    else listWithAudio.add(BookItem(it))
                }
                mBooks.postValue(listWithAudio)
            } catch (ex: UnknownHostException) {
                // No connection: fall back to the downloaded audios
                fetchAllBooksOffline()
                ex.printStackTrace()
            } catch (ex: Exception) {
                // Other failures are only printed, so books keeps its previous value.
                ex.printStackTrace()
            }
        }
    }

    override fun fetchAllBooksOffline() {
        viewModelScope.launch {
            try {
                val remoteBooks = repository.fetchAllBooks()
                val localMBooks = arrayListOf<BookItem>()
                val listTmpBook = repository.getAllDownloadsAudios()
                remoteBooks.forEach {
                    // Books with no downloaded audio are left out here, unlike in fetchAllBooks.
                    if (listTmpBook.firstOrNull { book -> it.number == book.bookNumber && it.testament == book.testament } != null) localMBooks.add(
                        BookItem(it, true)
                    )
                }
                // An empty result emits withoutBooks rather than posting an empty list.
                if (localMBooks.isNotEmpty()) mBooks.postValue(localMBooks)
                else mWithoutBooks.postValue(Unit)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun fetchListType() {
        viewModelScope.launch {
            try {
                val type = repository.fetchListType()
                // Any conversion or fetch failure is caught below, and mListType stays unchanged.
                mListType.postValue(type.toInt())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun saveListType(listType: Int) {
        viewModelScope.launch {
            // Saving does not update mListType; observers see the new type only after
            // fetchListType.
            repository.saveListType(listType)
        }
    }

}
