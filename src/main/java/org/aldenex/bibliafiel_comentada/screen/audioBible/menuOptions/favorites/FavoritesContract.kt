/*
 * Defines the contract between the favorites screen's ViewModel and its data source. The
 * Repository methods are suspend functions that fetch remote favorites, read local verse
 * favorites, post a favorite, delete one, and list downloaded audio. The ViewModel's methods
 * return nothing, so their results reach the view only through its LiveData properties.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterFavoriteBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.FavoritesAudioResponse

interface FavoritesContract {

    interface Repository: BaseContract.Repository {
        suspend fun getFavoritesBooks(): FavoritesAudioResponse
        suspend fun getVerseFavoritesBooksLocal(): List<VerseFavoriteAudioChapter>
        suspend fun postFavoriteAudioBook(audioChapterBody: AudioChapterFavoriteBody): AudioFavoriteResponse
        /**
         * A favorite is identified only by these four numbers together, not by a single id.
         */
        suspend fun deleteVerseFavorite(bookNumber: Int, chapterNumber: Int, testament: Int, verseNumber: Int)
        suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter>
    }

    interface ViewModel : BaseContract.ViewModel {
        fun getFavoritesBooks()
        fun removeFavoriteBook(verseFavoriteItem: VerseFavoriteItem)
        fun removeFavoriteBookOffline(verseFavoriteItem: VerseFavoriteItem)
        fun getFavoritesBooksLocal()
        val books: LiveData<List<VerseFavoriteItem>>
        val booksLocal: LiveData<List<VerseFavoriteItem>>
        /**
         * Emits just the removed item rather than a new list, which fits the adapter's single-item
         * removeItem.
         */
        val successDelete: LiveData<VerseFavoriteItem>
    }
}
