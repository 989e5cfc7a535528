/*
 * Declares the contract for the Bible reading screen as two nested interfaces: a ViewModel that
 * the view drives and observes, and a Repository that supplies its data. Every ViewModel function
 * returns Unit, so results can reach the view only through the read-only LiveData members declared
 * beside them. Every Repository member except logFetchAllChaptersException is a suspend function
 * and must be called from a coroutine. Many Repository reads return nullable types, so callers
 * must treat null as no data rather than as an error.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.PreviousChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.data.remote.model.device.UserDevice
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AvailableVoucher
import org.aldenex.bibliafiel_comentada.util.Event

/**
 * Serves only as a namespace for the two nested interfaces and declares no members of its own.
 */
interface BibleContract {

    /**
     * Extends BaseContract.ViewModel, so an implementation must also provide whatever that base
     * interface declares.
     */
    interface ViewModel : BaseContract.ViewModel {
        fun fetchUserAvatar()
        fun fetchUserDetails(alert: Alert)
        fun fetchLocation()
        fun refreshTheme(theme: Int)
        fun setupTextSettings()
        fun fetchTextSetting()
        fun putTextSetting()
        fun fetchAllChapters()
        fun fetchSingleChapter(chapterId: Long?, isRefreshAll: Boolean)
        fun saveCurrentBibleVisible(bible: Bible)
        fun clearMutable()
        fun checkCanShowScrollButtons(ignoreReadMode: Boolean)
        fun checkCanHideScrollButtons(ignoreReadMode: Boolean)
        fun setPreviousChapterLinkVisible(isVisible: Boolean)
        fun setPreviousChapter(chapterPage: Int, scrollY: Int)
        fun changeCurrentBibleVisible(bible: Bible)
        /**
         * Only type is non-null; every other argument may be null, and tagIds is passed with the
         * same nullable type as Repository.saveBibleHighlightLocal accepts.
         */
        fun createBibleHighlight(
            type: Int,
            colorId: Long?,
            title: String?,
            bookName: String?,
            bookAbbreviation: String?,
            testament: Int?,
            chapter: Chapter?,
            tagIds: List<Long>?,
            bibleTextSelection: BibleTextSelection?
        )

        @Deprecated("functionality removed at the request of pastors - 12/08/2020")
        fun createOrDeleteChapterFavorite(isChecked: Boolean?)
        /**
         * Each checkCanShow or checkIs call has no return value; its outcome arrives on one of the
         * redirect or warn LiveData members below.
         */
        fun checkCanShowComment()
        fun checkCanShowNavigationBarBottom()
        fun changeMode(isToBottom: Boolean)
        fun checkMode()
        fun checkHasNotification()
        fun checkIsAuthenticated()
        fun checkCanShowBibleDailyReading()
        fun checkCanChangeLanguage()
        fun getAlerts()
        fun getUserDevices(alertId: Int)
        fun deleteUserDevice(id: Int, alertId: Int)
        fun putAlertViewed(alertId: Int, viewed: Boolean)
        fun doLogout()
        val userAvatar: LiveData<String?>
        val previousChaptersList: LiveData<ArrayList<PreviousChapter>>
        val themeChanged: LiveData<Int>
        /**
         * The chapter list and a Long are emitted as one Pair, so an observer always receives both
         * values together and never one without the other.
         */
        val chaptersFetched: LiveData<Pair<List<Bible>, Long>>
        val bibleRefreshed: LiveData<Pair<Bible, Boolean>>
        val currentChapterVisibleChanged: LiveData<Bible>
        val nextVisibilityChanged: LiveData<Boolean>
        val previousVisibilityChanged: LiveData<Boolean>
        val previousChapterVisible: LiveData<Boolean>
        val readingModeStarted: LiveData<Unit>
        val readingModeFinished: LiveData<Unit>
        /**
         * The whole Pair is nullable, so an observer must handle a null emission separately from a
         * Pair holding an empty device list.
         */
        val userDevices: LiveData<Pair<List<UserDevice>, Int>?>
        val userDeviceDeleted: LiveData<Pair<String?, Int>>
        val redirectLogout: LiveData<String?>
        /**
         * The Alert is always present in each emission, while its Subscription may be null.
         */
        val alerts: LiveData<Pair<Subscription?, Alert>>
        val textSetting: LiveData<TextSetting?>
        val bibleHighlightSaved: LiveData<Long>

        @Deprecated("functionality removed at the request of pastors - 12/08/2020")
        val favoriteSaved: LiveData<Long?>
        val redirectToComment: LiveData<Unit>
        val redirectToBibleDailyReading: LiveData<Unit>
        val redirectToChangeLanguage: LiveData<Unit>
        val controlRedirect: LiveData<Boolean>
        val showNavigationBarBottom: LiveData<Unit>

        // validation modal - it serves as flags to verify why you can't go to a destination
        val warnCommentNotOwned: LiveData<Unit>
        val warnDailyReadingNotOwned: LiveData<Unit>
        val warnIsNotSubscribed: LiveData<Unit>
        val warnNotAuthenticated: LiveData<Unit>

        // Alerts
        val showAlertsVoucher: LiveData<Event<Pair<Alert, AvailableVoucher>>>
        val showHasZendeskNotification: LiveData<Boolean>
    }

    interface Repository : BaseContract.Repository {
        /**
         * Returns a nullable list, so null and an empty list are separate cases for the caller.
         */
        suspend fun getAlerts(): List<Alert>?
        suspend fun sendAlertViewed(alertId: Int, viewed: Boolean): BaseResponse?
        suspend fun fetchUserDevices(): List<UserDevice>?
        suspend fun deleteUserDevice(id: Int): BaseResponse?
        suspend fun fetchLocalUser(): User?
        suspend fun fetchAuthentication(): Authentication?
        suspend fun fetchRemoteUser(): User?
        suspend fun fetchVerseIdByChapterIdAndVerseNumber(chapterId: Long, verseNumber: Int): Long?
        suspend fun fetchChapterIdByNumberAndBookAbbreviation(chapterNumber: Int, bookAbbreviation: String): Long?
        suspend fun fetchVerseId(verseId: Long): Verse?
        suspend fun fetchLastChapterViewed(): Long
        /**
         * Returns a nullable theme, so a caller needs its own default before passing the value on
         * to attTheme or refreshTheme, which take a non-null Int.
         */
        suspend fun getTheme(): Int?
        suspend fun attTheme(theme: Int)
        suspend fun fetchHasZendeskNotification(): Boolean?
        suspend fun saveLastChapterViewed(chapterId: Long)
        /**
         * The TextSetting half of the Pair may be null while the Int half is always present.
         */
        suspend fun setupTextSetting(): Pair<TextSetting?, Int>
        suspend fun fetchTextSetting(): TextSetting?
        suspend fun putTextSetting()
        suspend fun fetchBibleByChapterId(id: Long): Bible?
        suspend fun fetchAllChapters(): List<Bible>
        fun logFetchAllChaptersException(exception: Exception)
        /**
         * Takes a start and an end chapter id, in contrast to fetchAllChapters, which takes no
         * range.
         */
        suspend fun fetchChapters(startId: Long, endId: Long): List<Bible>
        /**
         * All arguments are non-null, including lang, while fetchSelectedLanguage returns String?,
         * so a caller must resolve a null language before calling.
         */
        suspend fun fetchNotesNew(
            bookName: String,
            bookAbbreviation: String,
            testament: Int,
            chapterNumber: Int,
            lang: String
        ): List<BibleNote>

        suspend fun fetchSelectedLanguage(): String?
        suspend fun fetchLocation()
        suspend fun saveSummary(bible: Bible)
        /**
         * tagIds may be null, matching the nullable list accepted by createBibleHighlight.
         */
        suspend fun saveBibleHighlightLocal(bibleHighlight: BibleHighlight, tagIds: List<Long>?)

        @Deprecated("functionality removed at the request of pastors - 12/08/2020")
        suspend fun saveBibleFavoriteLocal(bibleFavorite: BibleFavorite): Long?
    }
}
