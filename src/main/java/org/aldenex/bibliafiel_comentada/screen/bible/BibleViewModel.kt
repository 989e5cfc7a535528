/*
 * Screen state for the Bible reader. It loads every chapter with its verse-linked notes, tracks
 * the visible chapter and reading mode, gates the comment, daily-reading and language screens
 * behind authentication, and syncs text settings, theme, alerts, avatar and devices. Each public
 * action starts a coroutine in viewModelScope that calls the repository and publishes the outcome
 * through a private mutable LiveData exposed read-only. Shared state (mCurrentChapterVisible,
 * mIsReadingModeStarted, previousList, mIsFirstLoad) lives in plain fields. Several of these
 * methods read it, so it should be changed from the main thread.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.PreviousChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteRelation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.data.remote.model.device.UserDevice
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AvailableVoucher
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.screen.bible.changeCurrentBibleVisible as updateCurrentBibleVisible
import org.aldenex.bibliafiel_comentada.util.Event
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive

class BibleViewModel(
    internal val repository: BibleContract.Repository,
    private val bibleTextHelper: BibleTextHelper,
    internal val preferencesHelper: PreferencesHelper
) : BaseViewModel(repository), BibleContract.ViewModel {

    companion object {
        /**
         * Compared with chapter.id, not chapter.number, in checkCanShowScrollButtons. An id of 1
         * hides the previous button, and an id of 1189 hides the next button.
         */
        const val FIRST_BIBLE_CHAPTER: Long = 1
        const val LAST_BIBLE_CHAPTER: Long = 1189
        /**
         * Cap on previousList. setPreviousChapter drops the oldest entry before adding, so the
         * list never holds more than this many entries.
         */
        const val REFERENCE_HISTORY_QUANTITY = 5
    }

    private val mReadingModeStarted = SingleLiveData<Unit>()
    override val readingModeStarted: LiveData<Unit> get() = mReadingModeStarted
    private val mReadingModeFinished = SingleLiveData<Unit>()
    override val readingModeFinished: LiveData<Unit> get() = mReadingModeFinished
    private val mRedirectToComment = SingleLiveData<Unit>()
    override val redirectToComment: LiveData<Unit> get() = mRedirectToComment
    private val mWarnIsNotSubscribed = SingleLiveData<Unit>()
    override val warnIsNotSubscribed: LiveData<Unit> get() = mWarnIsNotSubscribed
    private val mRedirectToChangeLanguage = SingleLiveData<Unit>()
    override val redirectToChangeLanguage: LiveData<Unit> get() = mRedirectToChangeLanguage
    private val mRedirectToBibleDailyReading = SingleLiveData<Unit>()
    override val redirectToBibleDailyReading: LiveData<Unit> get() = mRedirectToBibleDailyReading
    private val mWarnNotAuthenticated = SingleLiveData<Unit>()
    override val warnNotAuthenticated: LiveData<Unit> get() = mWarnNotAuthenticated
    private val mWarnDailyReadingNotOwned = SingleLiveData<Unit>()
    override val warnDailyReadingNotOwned: LiveData<Unit> get() = mWarnDailyReadingNotOwned
    private val mWarnCommentNotOwned = SingleLiveData<Unit>()
    override val warnCommentNotOwned: LiveData<Unit> get() = mWarnCommentNotOwned
    private val mAlerts = SingleLiveData<Pair<Subscription?, Alert>>()
    override val alerts: LiveData<Pair<Subscription?, Alert>> get() = mAlerts
    private val mChaptersFetched = SingleLiveData<Pair<List<Bible>, Long>>()
    override val chaptersFetched: LiveData<Pair<List<Bible>, Long>> get() = mChaptersFetched
    private val mShowNavigationBarBottom = MutableLiveData<Unit>()
    override val showNavigationBarBottom: LiveData<Unit> get() = mShowNavigationBarBottom
    private val mUserAvatar = MutableLiveData<String?>()
    override val userAvatar: LiveData<String?> get() = mUserAvatar
    private val mShowHasZendeskNotification = MutableLiveData<Boolean>()
    override val showHasZendeskNotification: LiveData<Boolean> get() = mShowHasZendeskNotification
    private val mPreviousChaptersList = MutableLiveData<ArrayList<PreviousChapter>>()
    override val previousChaptersList: LiveData<ArrayList<PreviousChapter>> get() = mPreviousChaptersList
    private val mTextSetting = MutableLiveData<TextSetting?>()
    override val textSetting: LiveData<TextSetting?> get() = mTextSetting
    private val mControlRedirect = MutableLiveData<Boolean>()
    override val controlRedirect: LiveData<Boolean> get() = mControlRedirect
    private val mPreviousChapterVisible = MutableLiveData<Boolean>()
    override val previousChapterVisible: LiveData<Boolean> get() = mPreviousChapterVisible
    internal val mPreviousVisibilityChanged = MutableLiveData<Boolean>()
    override val previousVisibilityChanged: LiveData<Boolean> get() = mPreviousVisibilityChanged
    internal val mNextVisibilityChanged = MutableLiveData<Boolean>()
    override val nextVisibilityChanged: LiveData<Boolean> get() = mNextVisibilityChanged
    internal val mCurrentChapterVisibleChanged = MutableLiveData<Bible>()
    override val currentChapterVisibleChanged: LiveData<Bible> get() = mCurrentChapterVisibleChanged
    internal val mBibleRefreshed = MutableLiveData<Pair<Bible, Boolean>>()
    override val bibleRefreshed: LiveData<Pair<Bible, Boolean>> get() = mBibleRefreshed
    private val mThemeChanged = MutableLiveData<Int>()
    override val themeChanged: LiveData<Int> get() = mThemeChanged
    internal val mFavoriteSaved = MutableLiveData<Long?>()
    override val favoriteSaved: LiveData<Long?> get() = mFavoriteSaved
    override val bibleHighlightSaved: MutableLiveData<Long> = MutableLiveData()
    private val mUserDevices = MutableLiveData<Pair<List<UserDevice>, Int>?>()
    override val userDevices: LiveData<Pair<List<UserDevice>, Int>?> get() = mUserDevices
    internal val mUserDeviceDeleted = MutableLiveData<Pair<String?, Int>>()
    override val userDeviceDeleted: LiveData<Pair<String?, Int>> get() = mUserDeviceDeleted

    private val mRedirectLogout = MutableLiveData<String?>()
    override val redirectLogout: LiveData<String?> get() = mRedirectLogout
    private val mShowAlertsVoucher = MutableLiveData<Event<Pair<Alert, AvailableVoucher>>>()
    override val showAlertsVoucher: LiveData<Event<Pair<Alert, AvailableVoucher>>> get() = mShowAlertsVoucher

    /**
     * Both come from BaseViewModel's mutable holders. fetchAllChapters drives mLoading directly,
     * and handleError is the only path shown that can fill mMessage.
     */
    override val loading: LiveData<Boolean>
        get() = mLoading

    override val message: LiveData<Any>
        get() = mMessage

    /**
     * The chapter the reader currently shows. Favorites, scroll-button visibility and
     * fetchAllChapters read it. fetchAllChapters compares it by identity, so replacing it with a
     * new Bible instance counts as a change.
     */
    internal var mCurrentChapterVisible: Bible? = null
    private var mBibleTextSelection: BibleTextSelection? = null

    internal var mIsReadingModeStarted = false
    /**
     * The last verse number the view reports through lastVerseNumberClicked. This class only
     * stores it and does not read it elsewhere.
     */
    private var mLastVerseNumberClicked = 0

    /**
     * History of chapter positions used for the back link. The same ArrayList instance is posted
     * every time, so observers hold a reference that later setPreviousChapter calls mutate.
     */
    private var previousList: ArrayList<PreviousChapter> = arrayListOf()
    /**
     * Cleared only after a successful fetchAllChapters. A failed first load therefore shows the
     * loading indicator again on the next attempt.
     */
    private var mIsFirstLoad = true

    init {
        // The notification flag is requested as soon as the view model is built, with no call
        // needed from the view.
        checkHasNotification()
    }

    fun onSettingClicked(show: Boolean) {
        mControlRedirect.postValue(show)
    }

    var bibleTextSelection: BibleTextSelection?
        get() = mBibleTextSelection
        set(bibleTextSelection) {
            mBibleTextSelection = bibleTextSelection
        }

    var lastVerseNumberClicked: Int
        get() = mLastVerseNumberClicked
        set(verseNumberClicked) {
            mLastVerseNumberClicked = verseNumberClicked
        }

    val isReadingModeStarted: Boolean
        get() = mIsReadingModeStarted

    /**
     * Only chapters with both a chapter number and a book abbreviation can be favorited. Otherwise
     * the call does nothing.
     */
    private fun createBibleFavorite() {
        val bible = mCurrentChapterVisible
        if (bible?.chapter?.number == null || bible.book.abbreviation == null) return

        viewModelScope.launch {
            // This resolves to the one-argument suspend overload, not to this parameterless
            // method. The Bible is captured before launch, so a later chapter change does not
            // alter which chapter is saved.
            createBibleFavorite(bible)
        }
    }

    /**
     * Needs an existing favorite on the visible chapter. With no chapter or no favorite it returns
     * without launching.
     */
    private fun deleteBibleFavorite() {
        val bible = mCurrentChapterVisible
        val favorite = bible?.favorite
        if (favorite == null) return

        viewModelScope.launch {
            deleteBibleFavorite(favorite, bible)
        }
    }

    /**
     * Turns a text selection offset into verse data. The helper splits the chapter text to find
     * the verse number and the offset inside that verse. The repository then looks up the verse id
     * by chapter id and number. The id is null when no verse matches, while the number and
     * position are still returned.
     */
    internal suspend fun getVerseIdAndNumberAndPosition(
        verses: String,
        chapterId: Long,
        position: Int
    ): Triple<Long?, Int, Int> {
        val verseNumberAndPosition = bibleTextHelper.getVerseNumberAndVersePosition(
            textChapter = verses,
            selectionPosition = position
        )

        val verseId: Long? =
            repository.fetchVerseIdByChapterIdAndVerseNumber(
                chapterId = chapterId,
                verseNumber = verseNumberAndPosition.first
            )

        return Triple(
            first = verseId,
            second = verseNumberAndPosition.first,
            third = verseNumberAndPosition.second
        )

    }

    override fun changeCurrentBibleVisible(bible: Bible) {
        viewModelScope.launch {
            // The aliased import calls the top-level function of the same name, not this override.
            // Without the alias the call would recurse into itself.
            updateCurrentBibleVisible(bible)
        }
    }

    /**
     * Switches reading mode by scroll direction. Events fire only on a real transition, so
     * repeated scrolls in the same direction post nothing. For example, two downward calls in a
     * row post readingModeStarted once.
     */
    override fun changeMode(isToBottom: Boolean) {
        if (isToBottom) {
            if (!mIsReadingModeStarted) {
                mReadingModeStarted.postValue(Unit)
                mIsReadingModeStarted = true
            }
            return
        }

        if (mIsReadingModeStarted) {
            mReadingModeFinished.postValue(Unit)
            mIsReadingModeStarted = false
        }
    }

    override fun checkCanChangeLanguage() {
        viewModelScope.launch {
            val authentication: Authentication? = repository.fetchAuthentication()

            // The rule used throughout: a user counts as logged in only when an Authentication
            // exists and its token is non-null and non-empty.
            val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

            if (!hasUser) {
                mWarnNotAuthenticated.call()
                return@launch
            }

            mRedirectToChangeLanguage.postValue(Unit)
        }
    }

    override fun checkCanHideScrollButtons(ignoreReadMode: Boolean) {
        // Hides both buttons only in reading mode, or when the caller forces it with
        // ignoreReadMode.
        if (!mIsReadingModeStarted && !ignoreReadMode) return

        mPreviousVisibilityChanged.postValue(false)
        mNextVisibilityChanged.postValue(false)
    }

    override fun checkCanShowBibleDailyReading() {
        viewModelScope.launch {
            val authentication: Authentication? = repository.fetchAuthentication()

            // The daily-reading module flag is read here, but the redirect below depends only on
            // hasUser.
            val canShowDailyReading = authentication?.paidModules?.moduleDailyReading
            val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

            if (!hasUser) {
                mWarnNotAuthenticated.call()
                return@launch
            }

            mRedirectToBibleDailyReading.postValue(Unit)
        }
    }

    override fun checkCanShowComment() {
        viewModelScope.launch {
            val authentication: Authentication? = repository.fetchAuthentication()
            val languageIso = repository.fetchSelectedLanguage()

            val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

            // Access needs (the paid comment module with language "pt_BR", or an active
            // subscription) and (a subscription that allows this language, or no subscription at
            // all). Example: moduleComment true, language "pt_BR", subscription null gives true &&
            // true, so the user is redirected.
            val canAccessComment =
                ((authentication?.paidModules?.moduleComment == true && languageIso == "pt_BR") ||
                        isSubscriptionActive(authentication?.subscription)) &&
                        (isCanAccessWithThisLanguage(languageIso, authentication?.subscription) ||
                                authentication?.subscription == null)

            // Authentication is checked before the access result is used. A logged-out user always
            // gets the not-authenticated warning, never the not-owned one.
            if (!hasUser) {
                mWarnNotAuthenticated.call()
                return@launch
            }

            if (canAccessComment) {
                mRedirectToComment.postValue(Unit)
                return@launch
            }

            mWarnCommentNotOwned.call()
        }
    }

    override fun checkCanShowNavigationBarBottom() {
        if (mIsReadingModeStarted) {
            return
        }

        mShowNavigationBarBottom.postValue(Unit)
    }

    override fun checkCanShowScrollButtons(ignoreReadMode: Boolean) {
        // Outside reading mode, or when forced, the buttons are shown. With no visible chapter the
        // id is null, which equals neither bound, so both buttons are shown.
        if (mIsReadingModeStarted && !ignoreReadMode) return

        val isPreviousVisible = (mCurrentChapterVisible?.chapter?.id != FIRST_BIBLE_CHAPTER)
        mPreviousVisibilityChanged.postValue(isPreviousVisible)

        val isNextVisible = (mCurrentChapterVisible?.chapter?.id != LAST_BIBLE_CHAPTER)
        mNextVisibilityChanged.postValue(isNextVisible)
    }

    override fun checkHasNotification() {
        viewModelScope.launch {
            val hasNotification = repository.fetchHasZendeskNotification()

            mShowHasZendeskNotification.postValue(hasNotification)
        }
    }

    override fun checkIsAuthenticated() {
        viewModelScope.launch {
        }
    }

    override fun checkMode() {
        viewModelScope.launch {
            // Re-posts the current mode without changing it, so a view that re-attaches can
            // restore its layout.
            return@launch when {
                mIsReadingModeStarted -> mReadingModeStarted.postValue(Unit)
                else -> mReadingModeFinished.postValue(Unit)
            }
        }
    }

    override fun clearMutable() {
        // Posting null lets observers tell that the device list was cleared rather than loaded
        // empty.
        mUserDevices.postValue(null)
    }

    override fun createBibleHighlight(
        type: Int,
        colorId: Long?,
        title: String?,
        bookName: String?,
        bookAbbreviation: String?,
        testament: Int?,
        chapter: Chapter?,
        tagIds: List<Long>?,
        bibleTextSelection: BibleTextSelection?
    ) {
        // A highlight needs a color, a chapter and a selection, and silently does nothing
        // otherwise. A missing book name or abbreviation is saved as an empty string instead.
        if (colorId == null || chapter == null || bibleTextSelection == null) return

        viewModelScope.launch {
            createBibleHighlight(
                chapter,
                bibleTextSelection,
                title,
                bookName ?: "",
                colorId,
                type,
                bookAbbreviation ?: "",
                testament,
                tagIds
            )
        }
    }

    override fun createOrDeleteChapterFavorite(isChecked: Boolean?) {
        // Only an explicit false creates a favorite. Both true and null lead to deleting the
        // existing one.
        if (isChecked == false) {
            createBibleFavorite()
            return
        }

        deleteBibleFavorite()
    }

    override fun deleteUserDevice(id: Int, alertId: Int) {
        viewModelScope.launch {
            val message = repository.deleteUserDevice(id)
            // The returned message text, which may be null, is paired with alertId so the observer
            // knows which alert the deletion answers.
            mUserDeviceDeleted.postValue(message?.message to alertId)
        }
    }

    override fun doLogout() {
        // Runs through BaseViewModel's defaultLaunch rather than viewModelScope. Observers receive
        // the fixed "logout" string.
        defaultLaunch { mRedirectLogout.postValue("logout") }
    }

    override fun fetchAllChapters() {
        // Captured before the long load so that, at the end, a chapter the user opened meanwhile
        // can be detected by reference comparison.
        val visibleAtStart = mCurrentChapterVisible
        viewModelScope.launch {
            try {
                when (mIsFirstLoad) {
                    // The spinner appears only on the first load. Later reloads refresh silently,
                    // but finally still posts false.
                    true -> mLoading.postValue(true)
                    else -> {}
                }

                val bibles = repository.fetchAllChapters()

                bibles.forEach { bible ->
                    val notesVerse = mutableListOf<BibleNoteRelation>()

                    // Null book fields fall back to "", testament to 0 and the chapter number to
                    // 1, so a chapter with missing metadata still queries notes instead of
                    // failing.
                    val bibleNotes = repository.fetchNotesNew(
                        bookName = bible.book.name ?: "",
                        bookAbbreviation = bible.book.abbreviation ?: "",
                        testament = bible.book.testament ?: 0,
                        chapterNumber = bible.chapter?.number ?: 1,
                        lang = bible.book.language ?: ""
                    )

                    // Notes without a start verse, or whose verse lookup returns null, are
                    // dropped. Only notes tied to a real verse reach the chapter.
                    bibleNotes.forEach { bibleNote ->
                        if (bibleNote.startVerseId == null) return@forEach

                        val verse = repository.fetchVerseId(verseId = bibleNote.startVerseId!!)

                        verse?.let { v ->
                            notesVerse.add(
                                BibleNoteRelation(
                                    note = bibleNote,
                                    verse = v
                                )
                            )
                        }
                    }

                    bible.notes = notesVerse.toMutableList()
                }

                val savedChapter = repository.fetchLastChapterViewed()
                // a chapter opened while they were read (a search result, the history) is the last one viewed
                val lastChapterViewed = mCurrentChapterVisible.takeIf { it !== visibleAtStart }?.chapter?.id ?: savedChapter
                // Assigned with value rather than postValue because viewModelScope runs on the
                // main dispatcher. Observers get the list before the finally block clears loading.
                mChaptersFetched.value = bibles to lastChapterViewed
                mIsFirstLoad = false
            } catch (exception: Exception) {
                // Logged through the repository before the shared error handling, so failures are
                // recorded even when handleError only shows a message.
                repository.logFetchAllChaptersException(exception)
                handleError(exception)
            } finally {
                mLoading.postValue(false)
            }
        }
    }

    override fun fetchLocation() {
        viewModelScope.launch {
            repository.fetchLocation()
        }
    }

    override fun fetchSingleChapter(chapterId: Long?, isRefreshAll: Boolean) {
        // The coroutine body is a separate block object built from the arguments and this view
        // model, and it reaches this view model's fields through that reference.
        viewModelScope.launch(block = BibleViewModelFetchSingleChapterClosure(chapterId, this, isRefreshAll))
    }

    override fun fetchTextSetting() {
        viewModelScope.launch {
            val textSetting = repository.fetchTextSetting()

            // A missing local setting leaves the previous value in place instead of posting null.
            textSetting?.let {
                mTextSetting.postValue(it)
            }
        }
    }

    override fun fetchUserAvatar() {
        viewModelScope.launch {
            try {
                val localUser = repository.fetchLocalUser()
                // The local avatar is posted first so something shows offline. For a logged-in
                // user the remote avatar then replaces it, even when that value is null. Two quick
                // posts can merge, so observers may see only the second.
                mUserAvatar.postValue(localUser?.avatar)

                val authentication: Authentication? = repository.fetchAuthentication()
                val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

                if (!hasUser) {
                    return@launch
                }

                val remoteUser = repository.fetchRemoteUser()
                mUserAvatar.postValue(remoteUser?.avatar)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun fetchUserDetails(alert: Alert) {
        viewModelScope.launch {
            try {
                val authentication: Authentication? = repository.fetchAuthentication()
                val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

                if (!hasUser) {
                    return@launch
                }

                val remoteUser = repository.fetchRemoteUser()
                // A dialog is raised only when the remote user has an available voucher. Wrapping
                // it in Event lets the observer consume it once.
                remoteUser?.availableVoucher?.let { voucher ->
                    mShowAlertsVoucher.postValue(Event(alert to voucher))
                }
            } catch (exception: UnknownHostException) {
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun putAlertViewed(alertId: Int, viewed: Boolean) {
        // Delegated to a block object holding this view model, the alert id and the viewed flag.
        viewModelScope.launch(block = BibleViewModelPutAlertViewedClosure(this, alertId, viewed))
    }

    override fun putTextSetting() {
        viewModelScope.launch {
            try {
                val authentication: Authentication? = repository.fetchAuthentication()
                val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

                if (!hasUser) {
                    return@launch
                }

                // Only logged-in users push their text settings. Network and other failures are
                // only printed.
                repository.putTextSetting()
            } catch (exception: UnknownHostException) {
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun refreshTheme(theme: Int) {
        viewModelScope.launch {
            // The theme is persisted before observers hear about it, so a reader of the stored
            // theme sees the new value.
            repository.attTheme(theme)

            mThemeChanged.postValue(theme)
        }
    }

    override fun saveCurrentBibleVisible(bible: Bible) {
        // Delegated to a block object holding the Bible and this view model.
        viewModelScope.launch(block = BibleViewModelSaveCurrentBibleVisibleClosure(bible, this))
    }

    override fun setPreviousChapter(chapterPage: Int, scrollY: Int) {
        // Example: with five entries, the first is removed and the new one appended, keeping five
        // with the oldest gone.
        if (previousList.size == REFERENCE_HISTORY_QUANTITY) {
            previousList.removeAt(0)
        }

        previousList.add(
            PreviousChapter(
                page = chapterPage,
                scrollY = scrollY
            )
        )

        // Any recorded position makes the back link visible, so the view does not need a separate
        // call.
        setPreviousChapterLinkVisible(true)

        mPreviousChaptersList.postValue(previousList)
    }

    override fun setPreviousChapterLinkVisible(isVisible: Boolean) {
        mPreviousChapterVisible.postValue(isVisible)
    }

    override fun setupTextSettings() {
        viewModelScope.launch {
            try {
                val authentication: Authentication? = repository.fetchAuthentication()
                val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

                if (!hasUser) {
                    return@launch
                }

                val textSetting = repository.setupTextSetting()

                // The repository returns the setting together with a theme, and both are published
                // so the text and the theme stay consistent.
                mTextSetting.postValue(textSetting.first)
                mThemeChanged.postValue(textSetting.second)
            } catch (exception: UnknownHostException) {
                // Without network, the locally stored setting is used instead, and it may be null.
                val textSetting = repository.fetchTextSetting()
                mTextSetting.postValue(textSetting)
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun getAlerts() {
        viewModelScope.launch {
            try {
                val authentication: Authentication? = repository.fetchAuthentication()
                val hasUser = authentication != null && !authentication.token.isNullOrEmpty()

                if (!hasUser) {
                    return@launch
                }

                val alerts = repository.getAlerts()

                if (!alerts.isNullOrEmpty()) {
                    // Only the first alert is shown per call. It is paired with the current
                    // subscription, which may be null.
                    val alert = alerts.first()
                    mAlerts.postValue(authentication?.subscription to alert)
                }
            } catch (exception: UnknownHostException) {
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun getUserDevices(position: Int) {
        viewModelScope.launch {
            val userDevices = repository.fetchUserDevices()
            // A null result becomes an empty list, and position travels with it so the view can
            // match the response to its request.
            mUserDevices.postValue(userDevices.orEmpty() to position)
        }
    }

}
