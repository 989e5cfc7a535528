/*
 * Keeps the user's favorite audio verses in step between a remote repository and local storage,
 * and exposes them to the screen as lists of VerseFavoriteItem. getFavoritesBooks first reads the
 * server list, uploads each local favorite the server lacks, and publishes the local favorites on
 * books. Any failure there falls back to getFavoritesBooksLocal, which publishes on booksLocal
 * instead. Removal goes to the server and then to local storage, or only to local storage when the
 * host cannot be resolved. Every repository call runs in viewModelScope, and results arrive
 * through postValue, which delivers them on the main thread.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterFavoriteBody
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class FavoritesViewModel(
    private val repository: FavoritesContract.Repository
) : BaseViewModel(repository), FavoritesContract.ViewModel {

    /**
     * Filled only by getFavoritesBooks after a successful sync, while booksLocal is filled by the
     * fallback path, so the screen must observe both to see every outcome.
     */
    private val mBooks = SingleLiveData<List<VerseFavoriteItem>>()
    private val mBooksLocal = SingleLiveData<List<VerseFavoriteItem>>()
    override val books: LiveData<List<VerseFavoriteItem>>
        get() = mBooks
    override val booksLocal: LiveData<List<VerseFavoriteItem>>
        get() = mBooksLocal

    /**
     * Loading is switched off here only on success; after a failure it is reset only if
     * getFavoritesBooksLocal succeeds.
     */
    override fun getFavoritesBooks() {
        loadingLiveData().postValue(true)
        viewModelScope.launch {
            try {
                val userChapterFavorite: MutableList<VerseFavoriteAudioChapter> =
                    mutableListOf()
                // The remote list is read before any upload, so a failure here leaves the server
                // untouched and goes straight to the local fallback.
                val favoritesBooks = repository.getFavoritesBooks().audiosFavorites
                val audioLocalBooks = repository.getVerseFavoritesBooksLocal()
                // A match needs book, testament, chapter and verse to be equal. For example, local
                // verse 3 of chapter 1 is uploaded even if the server holds verse 4 of that
                // chapter.
                for (infoList in audioLocalBooks) {
                    // Local favorites not yet known to the server are sent to it
                    if (favoritesBooks.none { it.bookNumber == infoList.bookNumber && it.testament == infoList.testament &&
                                it.verseNumber == infoList.verseNumber && it.chapterNumber == infoList.chapterNumber
                    }
                    )
                        repository.postFavoriteAudioBook(
                            AudioChapterFavoriteBody(
                                infoList.bookNumber,
                                infoList.chapterNumber,
                                infoList.testament,
                                infoList.verseNumber,
                                0
                            )
                        )
                    // Every local favorite is added whether or not it was uploaded, so the
                    // published list mirrors local storage, and favorites that exist only on the
                    // server are not shown.
                    userChapterFavorite.add(infoList)
                }
                val books: MutableList<VerseFavoriteItem> = mutableListOf()
                for (audioBook in userChapterFavorite) {
                    // The flag is always true on this path, unlike the offline path, where it
                    // reflects a matching download.
                    val book = VerseFavoriteItem(audioBook, true)
                    books.add(book)
                }
                mBooks.postValue(books)
                loadingLiveData().postValue(false)
            } catch (e: UnknownHostException) {
                // No connection: show the locally stored favorites instead
                getFavoritesBooksLocal()
                e.printStackTrace()
            } catch (e: Exception) {
                // A failed upload also lands here, and uploads made earlier in the loop have
                // already been sent.
                getFavoritesBooksLocal()
                e.printStackTrace()
            }
        }
    }

    override fun getFavoritesBooksLocal() {
        loadingLiveData().postValue(true)
        viewModelScope.launch {
            try {
                val userChapterFavorite: MutableList<VerseFavoriteItem> = mutableListOf()
                val audioLocalBooks = repository.getVerseFavoritesBooksLocal()
                val downloadedBooks = repository.getAllDownloadsAudios()
                for (audio in audioLocalBooks) {
                    // Downloads are matched per chapter and verse is ignored, so every favorite
                    // verse of a downloaded chapter counts as downloaded.
                    val isAudioDownloaded = downloadedBooks.firstOrNull {
                        it.bookNumber == audio.bookNumber && it.chapterNumber == audio.chapterNumber && it.testament == audio.testament
                    }

                    userChapterFavorite.add(VerseFavoriteItem(audio, isAudioDownloaded != null))
                }
                mBooksLocal.postValue(userChapterFavorite)
                loadingLiveData().postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives the removed item once its local row is deleted, by either removal path.
     */
    private val mSuccessDelete: SingleLiveData<VerseFavoriteItem> = SingleLiveData()
    override val successDelete: LiveData<VerseFavoriteItem>
        get() = mSuccessDelete

    override fun removeFavoriteBook(verseFavoriteItem: VerseFavoriteItem) {
        viewModelScope.launch {
            try {
                val audioBook = verseFavoriteItem.verseFavoriteAudioChapter
                // Sends the same body shape used for uploads in getFavoritesBooks, with the
                // trailing value 0. Because the server call comes first, a failure other than an
                // unknown host leaves the local row in place.
                repository.postFavoriteAudioBook(
                    AudioChapterFavoriteBody(
                        audioBook.bookNumber,
                        audioBook.chapterNumber,
                        audioBook.testament,
                        audioBook.verseNumber,
                        0
                    )
                )
                repository.deleteVerseFavorite(
                    audioBook.bookNumber,
                    audioBook.chapterNumber,
                    audioBook.testament,
                    audioBook.verseNumber
                )
                mSuccessDelete.postValue(verseFavoriteItem)
            } catch (e: UnknownHostException) {
                // No connection: remove the favorite only locally
                removeFavoriteBookOffline(verseFavoriteItem)
                e.printStackTrace()
            } catch (e: Exception) {
                // Other errors are only logged: the item stays in local storage and successDelete
                // is not posted.
                e.printStackTrace()
            }
        }
    }

    /**
     * Deletes only the local row, so the server keeps this favorite. It is called directly, or
     * from removeFavoriteBook when the host cannot be resolved.
     */
    override fun removeFavoriteBookOffline(verseFavoriteItem: VerseFavoriteItem) {
        viewModelScope.launch {
            try {
                val audioByUserInternet = verseFavoriteItem.verseFavoriteAudioChapter
                repository.deleteVerseFavorite(
                    audioByUserInternet.bookNumber,
                    audioByUserInternet.chapterNumber,
                    audioByUserInternet.testament,
                    audioByUserInternet.verseNumber
                )
                mSuccessDelete.postValue(verseFavoriteItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
