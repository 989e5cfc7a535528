/*
 * Declares the contract between the audio Bible screen's data layer and its view model as two
 * nested interfaces that extend their BaseContract counterparts. The Repository side exposes data
 * operations, all suspend except logFetchAllChaptersException, so they must be called from a
 * coroutine. The ViewModel side exposes commands that return Unit together with LiveData
 * properties, so results reach observers only by being posted to those properties rather than
 * being returned.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.content.Context

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterFavoriteBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.FavoritesAudioResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.SubtitleItem
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download.DownloadFiles

interface AudioBibleContract {
    interface Repository : BaseContract.Repository {
        /**
         * This is the only non-suspend Repository member, so it can be called outside a coroutine.
         */
        fun logFetchAllChaptersException(exception: Exception)

        suspend fun fetchSelectedLanguage(): String

        suspend fun getBooksAvailable(): BookResponse
        suspend fun getFavoritesBooks(): FavoritesAudioResponse

        suspend fun fetchAllChapters(): List<Bible>

        /**
         * The parameter order here is chapter, book, testament, while the ViewModel's
         * fetchChapterFromAudio takes book, chapter, testament; positional calls passed between
         * them must be reordered.
         */
        suspend fun fetchChapterFromAudioChapter(
            chapterNumber: Int,
            bookNumber: Int,
            testament: Int
        ): Bible

        suspend fun saveLastChapterViewed(chapterId: Long)

        suspend fun fetchLastChapterViewed(): Long

        suspend fun fetchBibleByChapterId(id: Long): Bible

        suspend fun saveSummary(bible: Bible)

        /**
         * The default values are inherited by every implementation, since Kotlin forbids an
         * override from redeclaring them; callers must handle a null AudioChapter.
         */
        suspend fun postAudioChapter(
            audioChapterBody: AudioChapterBody,
            noUser: Boolean? = false
        ): AudioChapter?
        suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter>

        /**
         * This overload is chosen by an Int book id and returns Bible rows.
         */
        suspend fun fetchAllChapterFromBook(bookId: Int): List<Bible>

        /**
         * This overload takes a List<Long> and returns AudioChapterBody request objects rather
         * than Bible rows.
         */
        suspend fun fetchAllChapterFromBook(
            nextAudio: List<Long>
        ): List<AudioChapterBody>

        /**
         * The result is nullable, so callers must handle a name with no match.
         */
        suspend fun fetchNameAndAbbreviationByName(name: String): Book?

        suspend fun getUserSubscription(): Subscription?
        suspend fun postVerseFavorite(verseFavoriteAudioChapter: VerseFavoriteAudioChapter): String
        /**
         * The entry is identified by four numbers rather than an id, and nothing is returned.
         */
        suspend fun deleteVerseFavorite(
            bookNumber: Int,
            chapterNumber: Int,
            testament: Int,
            verseNumber: Int,
        )

        suspend fun getVerseFavoritesBooksLocal(): List<VerseFavoriteAudioChapter>

        suspend fun getUserSubscriptionLocal(): Subscription?
        suspend fun postFavoriteAudioBook(audioChapterFavoriteBody: AudioChapterFavoriteBody): AudioFavoriteResponse
        suspend fun getAudiosBook(bookNumber: Int, testament: Int): List<DownloadAudioChapter>
    }

    interface ViewModel : BaseContract.ViewModel {
        //live data
        val chaptersFetched: LiveData<Pair<List<Bible>, Bible>>
        /**
         * The whole Triple is nullable, and so are its first and third elements, so observers must
         * check both levels.
         */
        val audioChapter: LiveData<Triple<AudioChapter?, Boolean, String?>?>
        val nextAudios: LiveData<AudioChapter?>
        val nextAudiosDownloads: LiveData<List<AudioChapter>?>
        val currentChapter: LiveData<Bible?>
        val isActive: LiveData<Boolean>
        val finishedPlaylist: LiveData<Unit?>
        val speed: LiveData<Float>
        val bibleRefreshed: LiveData<Pair<Bible?, Boolean>?>
        val noUser: LiveData<Boolean>
        val currentChapterVisibleChanged: LiveData<Bible?>
        val listSubtitles: LiveData<List<SubtitleItem>?>
        val subtitleActive: LiveData<SubtitleItem?>
        /**
         * The first element is non-null, the second is nullable, and the Pair itself may be null.
         */
        val error: LiveData<Pair<String, String?>?>
        val booksDownload: LiveData<List<DownloadFiles>?>
        /**
         * Unlike booksDownload, the list elements themselves may be null.
         */
        val audiosDownloads: LiveData<List<DownloadFiles?>?>
        val successFavorite: LiveData<AudioFavoriteResponse?>
        val versesFavorites: LiveData<List<VerseFavoriteAudioChapter>>

        //function
        fun fetchAllChapters()
        fun fetchChapterFromAudio(
            bookNumber: Int,
            chapterNumber: Int,
            testament: Int
        )

        /**
         * The defaults mean a caller passing only bible gets noUser false and isContinuePlayer
         * false.
         */
        fun getAudioChapter(
            bible: Bible?,
            noUser: Boolean? = false,
            isContinuePlayer: Boolean = false
        )

        fun fetchNextChapter(isContinuePlayer: Boolean = false)
        /**
         * The chapterId is nullable, so implementations decide what a null id means.
         */
        fun fetchSingleChapter(chapterId: Long?, isRefreshAll: Boolean)
        fun fetchNextChapters(audioChapter: AudioChapter)
        fun saveCurrentBibleVisible(bible: Bible)
        fun changeCurrentBibleVisible(bible: Bible)
        fun setupSubtitleOffline(subtitle: String)
        fun setSpeed(value: Float)
        fun setupChapterFree()
        fun getBookDownload(
            context: Context,
            bookNumber: Int,
            testament: Int,
            chapterNumber: Int,
            name: String,
            abbreviation: String
        )
        /**
         * This takes a non-null list of non-null DownloadFiles, while audiosDownloads emits a list
         * of nullable elements.
         */
        fun setupAudiosDownloads(downloadFiles: List<DownloadFiles>)
        fun fetchAudioOffline(audioDownload: DownloadFiles)
        fun getUserSubscription()
        fun postAudioFavorite()
        fun getFavoritesBooksLocal()
        fun getFavoritesBooks()
    }
}
