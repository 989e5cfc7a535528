/*
 * Drives an audio Bible player screen by loading chapters, subtitles, favorites and subscription
 * state through the repository and publishing each result as LiveData for the view to observe.
 * fetchAllChapters fills the chapter list, and fetchNextChapter later needs that list to move past
 * the end of a book. postAudioFavorite reads the current chapter and the active subtitle, so those
 * must be set before it runs. Several longer jobs run as separate block objects that receive this
 * view model and the call's arguments. Favorites are kept both locally and on the server, and the
 * local copy is used when the host cannot be reached.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterFavoriteBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.SubtitleItem
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download.DownloadFiles
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer.TimerSelected
import org.aldenex.bibliafiel_comentada.screen.audioBible.util.parseSubtitles
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive
import retrofit2.HttpException

class AudioBibleViewModel(internal val repository: AudioBibleContract.Repository) :
    BaseViewModel(repository), AudioBibleContract.ViewModel {

    /**
     * The Boolean is the withReset flag passed to fetchNextChapter; clearViewModel and
     * clearAudioBible set the whole pair to null.
     */
    internal val mBibleRefreshed =
        MutableLiveData<Pair<Bible?, Boolean>?>()
    /**
     * Posted only by changeCurrentBibleVisible, and only when the visible chapter id actually
     * changes.
     */
    private val mCurrentChapterVisibleChanged = MutableLiveData<Bible?>()
    /**
     * The list holds only chapters whose book has audio; the Bible is the last chapter viewed.
     * fetchNextChapter reads this value to find the next book.
     */
    private val mChaptersFetched =
        SingleLiveData<Pair<List<Bible>, Bible>>()

    /**
     * The first value is the exception message. The second is a code: "400" for a missing
     * resource, "noConnection" for an unknown host, or null for any other failure.
     */
    internal val mError = SingleLiveData<Pair<String, String?>?>()
    private val mFinishedPlaylist = SingleLiveData<Unit?>()
    /**
     * The first value is the chapter to play and the third is a tag for where it came from, such
     * as "fromChapterFree" or "fromBackground". Both the shown callers pass false as the Boolean.
     */
    internal val mAudioChapter = MutableLiveData<Triple<AudioChapter?, Boolean, String?>?>()
    internal val mListSubtitles = MutableLiveData<List<SubtitleItem>?>()
    internal val mCurrentChapter = MutableLiveData<Bible?>()
    /**
     * Playback speed starts at 1f, and clearViewModel sets it back to that value.
     */
    private val mSpeed = MutableLiveData(1f)
    private val mAudiosDownloads = MutableLiveData<List<DownloadFiles?>?>()
    private val mSubtitleActive = SingleLiveData<SubtitleItem?>()
    private val mSuccessFavorite = SingleLiveData<AudioFavoriteResponse?>()
    private val mVersesFavorites = SingleLiveData<List<VerseFavoriteAudioChapter>>()
    internal val mNextAudios = SingleLiveData<AudioChapter?>()
    internal val mNextAudiosDownloads = SingleLiveData<List<AudioChapter>?>()
    internal val mBooksDownload = SingleLiveData<List<DownloadFiles>?>()
    private val misActive = SingleLiveData<Boolean>()
    private val mNoUser = SingleLiveData<Boolean>()
    /**
     * Plain field, not LiveData, so it changes at once. changeCurrentBibleVisible compares against
     * it to skip repeated posts for the same chapter.
     */
    private var mCurrentChapterVisible: Bible? = null


    internal var timerSelected: TimerSelected? = null
    /**
     * Starts at 1; clearViewModel sets it back to 1.
     */
    internal var verseNumber = 1


    /**
     * Loads a fixed chapter and sets it as both the current chapter and the audio chapter. Any
     * failure is only printed, so neither LiveData is posted.
     */
    override fun setupChapterFree() {
        viewModelScope.launch {
            try {
                val bible = repository.fetchChapterFromAudioChapter(9, 1, 1)
                mCurrentChapter.postValue(bible)
                // Only the book and chapter numbers and the names come from the Bible. The other
                // numeric fields are 0 and the other strings are empty. A null book or chapter
                // number becomes 1, and a null testament becomes 0.
                val chapter = AudioChapter(
                    bible.book.number ?: 1,
                    bible.chapter.number ?: 1,
                    0,
                    0,
                    "",
                    "",
                    bible.book.name ?: "",
                    bible.book.abbreviation ?: "",
                    bible.book.testament ?: 0
                )
                mAudioChapter.postValue(Triple(chapter, false, "fromChapterFree"))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun setupTimerSelected(timer: TimerSelected?) {
        timerSelected = timer
    }

    fun getTimerSelected(): TimerSelected? {
        return timerSelected
    }

    fun setupVerseNumber(verse: Int) {
        verseNumber = verse
    }

    fun getVerseNumber(): Int {
        return verseNumber
    }

    override val finishedPlaylist: LiveData<Unit?>
        get() = mFinishedPlaylist

    override val nextAudios: LiveData<AudioChapter?>
        get() = mNextAudios

    override val nextAudiosDownloads: LiveData<List<AudioChapter>?>
        get() = mNextAudiosDownloads

    override val booksDownload: LiveData<List<DownloadFiles>?>
        get() = mBooksDownload

    override val bibleRefreshed: LiveData<Pair<Bible?, Boolean>?>
        get() = mBibleRefreshed

    override val currentChapterVisibleChanged: LiveData<Bible?>
        get() = mCurrentChapterVisibleChanged

    override val chaptersFetched: LiveData<Pair<List<Bible>, Bible>>
        get() = mChaptersFetched

    override val error: LiveData<Pair<String, String?>?>
        get() = mError

    override val audioChapter: LiveData<Triple<AudioChapter?, Boolean, String?>?>
        get() = mAudioChapter

    override val listSubtitles: LiveData<List<SubtitleItem>?>
        get() = mListSubtitles

    override val currentChapter: LiveData<Bible?>
        get() = mCurrentChapter

    override val speed: LiveData<Float>
        get() = mSpeed

    override val audiosDownloads: LiveData<List<DownloadFiles?>?>
        get() = mAudiosDownloads

    override val subtitleActive: LiveData<SubtitleItem?>
        get() = mSubtitleActive

    fun setSubtitleActive(subtitleActive: SubtitleItem) {
        mSubtitleActive.postValue(subtitleActive)
    }

    override val successFavorite: LiveData<AudioFavoriteResponse?>
        get() = mSuccessFavorite

    override val versesFavorites: LiveData<List<VerseFavoriteAudioChapter>>
        get() = mVersesFavorites

    override val noUser: LiveData<Boolean>
        get() = mNoUser

    override val isActive: LiveData<Boolean>
        get() = misActive

    override fun setSpeed(value: Float) {
        // postValue hands the value to the main thread later, so speed.value may still show the
        // old value right after this call.
        mSpeed.postValue(value)
    }

    fun setupAudioChapter(currentAudioChapter: AudioChapter) {
        mAudioChapter.postValue(Triple(currentAudioChapter, false, "fromBackground"))
    }

    override fun fetchChapterFromAudio(
        bookNumber: Int,
        chapterNumber: Int,
        testament: Int
    ) {
        viewModelScope.launch(
            block = AudioBibleViewModelFetchChapterFromAudioClosure(this@AudioBibleViewModel, chapterNumber, bookNumber, testament)
        )
    }

    override fun fetchAudioOffline(audioDownload: DownloadFiles) {
        viewModelScope.launch(
            block = AudioBibleViewModelFetchAudioOfflineClosure(audioDownload, this@AudioBibleViewModel)
        )
    }

    override fun fetchNextChapters(audioChapter: AudioChapter) {
        viewModelScope.launch(
            block = AudioBibleViewModelFetchNextChaptersClosure(audioChapter, this@AudioBibleViewModel)
        )
    }

    fun downloadSubtitlesAndUpdate(audioChapter: AudioChapter) {
        viewModelScope.launch(
            block = AudioBibleViewModelDownloadSubtitlesAndUpdateClosure(audioChapter, this@AudioBibleViewModel)
        )
    }

    /**
     * True only when the first loaded chapter belongs to the same book number as the current audio
     * chapter. An empty list gives null, which never equals an Int, so the result is false.
     */
    private fun isSameBookSequence(
        currentAudioChapter: AudioChapter,
        nextFiveChaptersLoaded: List<Bible>
    ): Boolean {
        return nextFiveChaptersLoaded.firstOrNull()?.book?.number == currentAudioChapter.bookNumber
    }

    /**
     * Reads only the local store. Errors are printed and nothing is posted, so observers keep
     * their last list.
     */
    override fun getFavoritesBooksLocal() {
        viewModelScope.launch {
            try {
                val postFavoriteBooksLocal = repository.getVerseFavoritesBooksLocal()
                mVersesFavorites.postValue(postFavoriteBooksLocal)
            } catch (exception: UnknownHostException) {
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The language is read outside the try, so an exception from fetchSelectedLanguage is not
     * caught by these handlers.
     */
    override fun getUserSubscription() {
        viewModelScope.launch {
            val language = repository.fetchSelectedLanguage()
            try {
                val subscription = repository.getUserSubscription()

                // Access requires an active subscription and also either language access or a null
                // subscription. For example, an active subscription that does not cover the
                // selected language posts false.
                if (isSubscriptionActive(subscription) && (isCanAccessWithThisLanguage(
                        language,
                        subscription
                    ) || subscription == null)
                ) {
                    misActive.postValue(true)
                } else {
                    misActive.postValue(false)
                }
            } catch (exception: UnknownHostException) {
                // Without a connection, the same rule is applied to the locally stored
                // subscription instead.
                val subscription = repository.getUserSubscriptionLocal()
                if (isSubscriptionActive(subscription) && (isCanAccessWithThisLanguage(
                        language,
                        subscription
                    ) || subscription == null)
                ) {
                    misActive.postValue(true)
                } else {
                    misActive.postValue(false)
                }
                exception.printStackTrace()
            } catch (exception: HttpException) {
                // Only a 401 marks the user as missing; other HTTP codes are printed and leave
                // isActive unposted.
                if (exception.code() == 401) {
                    mNoUser.postValue(true)
                }
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun postAudioFavorite() {
        viewModelScope.launch {
            // Every field is captured before the network call, so later changes to the current
            // chapter or active subtitle do not affect this favorite. Missing values default to 0,
            // empty names or verse 1.
            val bookNumber = mCurrentChapter.value?.book?.number ?: 0
            val name = mCurrentChapter.value?.book?.name ?: ""
            val abbreviation = mCurrentChapter.value?.book?.abbreviation ?: ""
            val testament = mCurrentChapter.value?.book?.testament ?: 0
            val chapterNumber = mCurrentChapter.value?.chapter?.number ?: 0
            val verseNumber = mSubtitleActive.value?.number ?: 1
            // The start time is truncated to an Int; for example 12.9 becomes 12.
            val startTime = mSubtitleActive.value?.startTime?.toInt() ?: 0
            val verseFavoriteAudioChapter = VerseFavoriteAudioChapter(
                bookNumber,
                chapterNumber,
                testament,
                verseNumber,
                name,
                abbreviation,
                DateUtil.formatDateBR(Calendar.getInstance().time)
            )

            try {

                val audioFavoriteResponse = repository.postFavoriteAudioBook(
                    AudioChapterFavoriteBody(
                        bookNumber,
                        chapterNumber,
                        testament,
                        verseNumber,
                        startTime
                    )
                )
                // After a successful server call the local store is also updated.
                // getFavoritesBooks then runs as its own coroutine to reconcile both sides, and
                // the server response is published without waiting for it.
                repository.postVerseFavorite(verseFavoriteAudioChapter)
                getFavoritesBooks()
                mSuccessFavorite.postValue(audioFavoriteResponse)

            } catch (exception: UnknownHostException) {

                // Offline, only the local store changes. Its returned string picks which flag of
                // the response is set: "insert" sets the first and "delete" the second. Any other
                // value posts nothing.
                val typeFavorite =
                    repository.postVerseFavorite(verseFavoriteAudioChapter)
                if (typeFavorite == "insert") {
                    mSuccessFavorite.postValue(AudioFavoriteResponse(true, null))
                } else if (typeFavorite == "delete") {
                    mSuccessFavorite.postValue(AudioFavoriteResponse(null, true))
                }
                getFavoritesBooksLocal()
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Reconciles favorites in two steps. Local entries missing from the server are uploaded with
     * start time 0. The server list is copied into the local store only when the local store was
     * empty. The local list is read again and posted.
     */
    override fun getFavoritesBooks() {
        viewModelScope.launch {
            try {
                val localFavorites = repository.getVerseFavoritesBooksLocal()
                val response = repository.getFavoritesBooks().audiosFavorites

                localFavorites.forEach {
                    // A match needs all four of book, testament, verse and chapter number to be
                    // equal; name and date are not compared.
                    val exists =
                        response.any { favorite ->
                            it.bookNumber == favorite.bookNumber
                                    && it.testament == favorite.testament
                                    && it.verseNumber == favorite.verseNumber
                                    && it.chapterNumber == favorite.chapterNumber
                        }
                    if (!exists) {
                        repository.postFavoriteAudioBook(
                            AudioChapterFavoriteBody(
                                it.bookNumber, it.chapterNumber,
                                it.testament, it.verseNumber, 0
                            )
                        )
                    }
                }
                // This uses the list read before the upload loop, so a store that was empty at the
                // start takes the whole server list.
                if (localFavorites.isEmpty()) {
                    response.forEach {
                        val verseFavoriteAudioChapter = VerseFavoriteAudioChapter(
                            it.bookNumber,
                            it.chapterNumber,
                            it.testament,
                            it.verseNumber,
                            it.name,
                            it.abbreviation,
                            DateUtil.formatDateBR(it.createdAt ?: Calendar.getInstance().time)
                        )

                        repository.postVerseFavorite(verseFavoriteAudioChapter)
                    }
                }


                val postFavoriteBooks2 = repository.getVerseFavoritesBooksLocal()
                mVersesFavorites.postValue(postFavoriteBooks2)

            } catch (exception: UnknownHostException) {
                // Offline, this falls back to posting the local list only, with no upload or copy.
                getFavoritesBooksLocal()
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun clearError() {
        mError.postValue(null)
    }

    /**
     * Resets almost every stream. misActive, mNoUser and mFinishedPlaylist are left as they are.
     * The LiveData resets arrive later on the main thread, while mCurrentChapterVisible,
     * timerSelected and verseNumber change at once.
     */
    fun clearViewModel() {
        mError.postValue(null)
        mBibleRefreshed.postValue(null)
        mCurrentChapterVisibleChanged.postValue(null)
        mChaptersFetched.postValue(null)
        mCurrentChapterVisible = null
        mAudioChapter.postValue(null)
        mListSubtitles.postValue(null)
        mCurrentChapter.postValue(null)
        mSpeed.postValue(1f)
        mAudiosDownloads.postValue(null)
        timerSelected = null
        verseNumber = 1
        mSubtitleActive.postValue(null)
        mSuccessFavorite.postValue(null)
        mVersesFavorites.postValue(null)
        mNextAudios.postValue(null)
        mNextAudiosDownloads.postValue(null)
        mBooksDownload.postValue(null)
    }

    /**
     * Clears only what playback shows, and keeps the chapter list, current chapter and favorites.
     */
    fun clearAudioBible() {
        mAudioChapter.postValue(null)
        mListSubtitles.postValue(null)
        mBibleRefreshed.postValue(null)
    }

    override fun fetchSingleChapter(chapterId: Long?, isRefreshAll: Boolean) {
        viewModelScope.launch(
            block = AudioBibleViewModelFetchSingleChapterClosure(chapterId, this@AudioBibleViewModel, isRefreshAll)
        )
    }

    /**
     * Filters every chapter down to books flagged with audio available, then pairs the result with
     * the last chapter viewed.
     */
    override fun fetchAllChapters() {
        viewModelScope.launch {
            try {
                val chapters = repository.fetchAllChapters()

                val newChapterList = ArrayList<Bible>()
                val chapterAvailable = repository.getBooksAvailable()
                val booksAvailable = chapterAvailable.books.filter { it.hasAudioAvailable == true }

                chapters.forEach { chapter ->
                    val bookAvailable = booksAvailable.firstOrNull {
                        // A book matches on both number and testament. For example, book 1 of
                        // testament 0 does not match book 1 of testament 1.
                        it.number == chapter.book.number && it.testament == chapter.book.testament
                    }
                    if (bookAvailable != null) {
                        newChapterList.add(chapter)
                    }
                }

                val lastChapterViewed = repository.fetchLastChapterViewed()
                val currentChapter =
                    repository.fetchBibleByChapterId(lastChapterViewed)

                mChaptersFetched.postValue(Pair(newChapterList, currentChapter))
            } catch (exception: Resources.NotFoundException) {
                mError.postValue(Pair(exception.message.toString(), "400"))
                exception.printStackTrace()
            } catch (exception: UnknownHostException) {
                // Skips posting when the last error already has the "noConnection" code, so
                // repeated offline attempts do not post the same error again.
                if (mError.value?.second != "noConnection") {
                    mError.postValue(Pair(exception.message.toString(), "noConnection"))
                }
                exception.printStackTrace()
            } catch (exception: Exception) {
                // Any other failure is posted with a null code, then logged through the repository
                // and passed to handleException.
                mError.postValue(Pair(exception.message.toString(), null))
                repository.logFetchAllChaptersException(exception)
                handleException(exception)
            }
        }
    }

    fun setupCurrentChapter(currentAudioChapter: AudioChapter?) {
        viewModelScope.launch(
            block = AudioBibleViewModelSetupCurrentChapterClosure(currentAudioChapter, this@AudioBibleViewModel)
        )
    }

    /**
     * Advances playback. It uses the next chapter number in the same book if there is one, and
     * otherwise the entry after the last chapter of the current book in the fetched chapter list.
     * It returns quietly when no audio chapter is set or the book name is not found.
     */
    override fun fetchNextChapter(withReset: Boolean) {
        viewModelScope.launch {
            // Reads .value, so an audio chapter that was just posted with postValue may not be
            // visible here yet.
            val currentAudioChapter = mAudioChapter.value?.first ?: return@launch
            val book = repository.fetchNameAndAbbreviationByName(currentAudioChapter.name)
            val allChapterFromBook = repository.fetchAllChapterFromBook((book ?: return@launch).id.toInt())
            val nextChapter =
                allChapterFromBook.firstOrNull { it.chapter.number == currentAudioChapter.chapterNumber + 1 }

            if (nextChapter != null) {
                mBibleRefreshed.postValue(Pair(nextChapter, withReset))
                return@launch
            }

            // No further chapter in this book: move on to the next available book
            val chaptersFetched = mChaptersFetched.value?.first ?: emptyList()
            // indexOfLast finds the book's final chapter in the list, so the next entry is the
            // first chapter of the following available book.
            val indexCurrentBook =
                chaptersFetched.indexOfLast { it.book.number == currentAudioChapter.bookNumber }

            // When the current book is the last one in the list, the playlist is finished. An
            // empty list gives -1 == -1, which also counts as finished.
            if (indexCurrentBook == chaptersFetched.size - 1) {
                mFinishedPlaylist.postValue(Unit)
                return@launch
            }

            // If the book is not in the list, the index is -1, so this picks the first entry of
            // the list.
            val nextBook = chaptersFetched[indexCurrentBook + 1]
            mBibleRefreshed.postValue(Pair(nextBook, withReset))
        }
    }

    override fun changeCurrentBibleVisible(bible: Bible) {
        viewModelScope.launch {
            // Posts and saves the summary only when the chapter id differs or nothing is visible
            // yet. For example, visible id 10 with incoming id 10 does nothing, while id 11 posts
            // and saves.
            if (mCurrentChapterVisible?.chapter?.id != bible.chapter.id || mCurrentChapterVisible == null || mCurrentChapterVisible?.chapter == null) {
                mCurrentChapterVisible = bible
                mCurrentChapterVisibleChanged.postValue(bible)
                repository.saveSummary(bible)
            }
        }
    }

    /**
     * Updates the visible chapter without posting a change. A later changeCurrentBibleVisible for
     * the same chapter id is then skipped.
     */
    override fun saveCurrentBibleVisible(bible: Bible) {
        viewModelScope.launch {
            mCurrentChapterVisible = bible
            repository.saveLastChapterViewed(bible.chapter.id)
        }
    }

    /**
     * Parses the given subtitle text on the calling thread and posts the list of items.
     */
    override fun setupSubtitleOffline(subtitle: String) {
        val listSubtitlesParsed = parseSubtitles(subtitle)
        mListSubtitles.postValue(listSubtitlesParsed)
    }

    override fun getBookDownload(
        context: Context,
        bookNumber: Int,
        testament: Int,
        chapterNumber: Int,
        name: String,
        abbreviation: String
    ) {
        viewModelScope.launch(
            block = AudioBibleViewModelGetBookDownloadClosure(
                this@AudioBibleViewModel,
                bookNumber,
                testament,
                chapterNumber,
                context,
                name,
                abbreviation
            )
        )
    }

    override fun setupAudiosDownloads(downloadFiles: List<DownloadFiles>) {
        // The list is copied into a new mutable list before being handed to the block, so later
        // changes to the caller's list are not seen here.
        viewModelScope.launch(
            block = AudioBibleViewModelSetupAudiosDownloadsClosure(downloadFiles.toMutableList(), this@AudioBibleViewModel)
        )
    }

    override fun getAudioChapter(bible: Bible?, noUser: Boolean?, isContinuePlayer: Boolean) {
        viewModelScope.launch(
            block = AudioBibleViewModelGetAudioChapterClosure(this@AudioBibleViewModel, bible, noUser, isContinuePlayer)
        )
    }

    // The encrypted file holds "<Base64 IV>]<Base64 cipher text>"
    internal fun decrypt(fileData: ByteArray): ByteArray {
        // The key comes from the Android Keystore under a fixed alias. The cast throws if that
        // entry is missing or is not a secret key.
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val secretKey = (keyStore.getEntry("KEY_HASH_MP3", null) as KeyStore.SecretKeyEntry).secretKey

        val cipher: Cipher =
            Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The file bytes are read as UTF-8 text, not as raw cipher bytes.
        val encryptedString: String = String(fileData, Charsets.UTF_8)

        // The Base64 alphabet has no "]", so valid data splits into exactly two parts. A missing
        // or extra separator fails the size check.
        val encryptedData: List<String> = encryptedString.split("]".toRegex()).toList()
        if (encryptedData.size != 2) {
            throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
        }

        val (IVBased64, encryptedDataBased64) = encryptedData

        // CBC needs the same IV that was used to encrypt, so it is read from the first part of the
        // file.
        cipher.init(
            Cipher.DECRYPT_MODE,
            secretKey,
            IvParameterSpec(Base64.decode(IVBased64, Base64.DEFAULT))
        )

        // doFinal removes the PKCS7 padding and throws if the key, IV or data do not match.
        return cipher.doFinal(Base64.decode(encryptedDataBased64, Base64.DEFAULT))
    }


}
