/*
 * Declares the contract for reading, saving and clearing the app's persisted settings and session
 * data, such as the user, login, language, theme, search state, sync flags and reminders. Most
 * items come as a save or set method paired with a get or is method, and some also have a clear
 * method. The companion object holds one string constant for each stored item. Callers depend only
 * on this interface, so the storage behind it can be swapped without changing them.
 */
package org.aldenex.bibliafiel_comentada.data.local.preference

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary

interface PreferencesHelper {
    /**
     * The return type is nullable, so callers must handle the case where no user is available.
     */
    fun getUser(): User?
    fun getAuthentication(): Authentication?
    fun getBreadReminder(): BreadReminder?
    fun getSelectedLanguage(): String
    fun setSelectedLanguage(language: String)

    /**
     * Accepts null, so a caller can pass an absent pre-registration without checking it first.
     */
    fun savePreRegister(preRegister: PreRegister?)
    fun clearPreRegisterUser()
    fun getPreRegister(): PreRegister?
    suspend fun clearData()
    /**
     * Unlike clearData, this reports a Boolean outcome that the caller can branch on.
     */
    suspend fun clearAllData(): Boolean
    fun saveTextSetting(textSetting: TextSetting?)
    fun getTextSetting(): TextSetting?
    fun saveUser(user: User?)
    fun clearColors()
    fun getFiltersOpen(): Boolean
    fun saveFiltersOpen(open: Boolean)
    /**
     * The theme is stored as an Int, while getThemeName returns a String form of it.
     */
    fun saveTheme(theme: Int)
    fun getTheme(): Int
    fun clearUser()
    fun saveEnterWithoutRegister(enter: Boolean)
    fun clearEnterWithoutRegister()
    fun getEnterWithoutRegister(): Boolean
    fun setIpPublic(ipPublic: String)
    fun saveAuthentication(authentication: Authentication?)
    fun clearAuthentication()
    fun getIpPublic(): String?
    fun saveBibleDownloaded(downloaded: Boolean)
    fun isBibleDownloaded(): Boolean
    /**
     * The Bible search and the comment search each keep their own position, and
     * isLastSearchComment records which kind of search ran last.
     */
    fun getLastTopBibleSearchPosition(): Int
    fun saveLastTopBibleSearchPosition(position: Int)
    fun getLastTopCommentSearchPosition(): Int
    fun saveLastTopCommentSearchPosition(position: Int)
    fun getLastTextSearched(): String?
    fun saveLastTextSearched(text: String?)
    fun saveIsLastSearchComment(isComment: Boolean)
    fun isLastSearchComment(): Boolean
    fun saveSearchFilter(searchFilter: SearchFilter?)
    fun getSearchFilter(): SearchFilter?
    fun clearSearchFilter()
    fun isOnBoardingViewed(): Boolean
    /**
     * The parameter defaults to true, so calling it with no argument marks onboarding as viewed.
     */
    fun saveOnBoardingViewed(viewed: Boolean = true)
    fun getThemeName(): String
    /**
     * The type defaults to null, so omitting it and passing null explicitly refer to the same
     * stored value. The companion holds separate chapter and audio chapter constants.
     */
    fun getLastChapterViewed(type: String? = null): Long
    fun saveLastChapterViewed(chapterId: Long, type: String? = null)
    fun getLastSummarySelected(type: String? = null): Summary?
    fun saveLastSummarySelected(summary: Summary?, type: String? = null)
    /**
     * This pair names its discriminator typeSummary, because type is already the Int list type
     * being saved.
     */
    fun getSummaryBookListType(typeSummary: String? = null): Int
    fun saveSummaryBookListType(type: Int, typeSummary: String? = null)
    fun saveBreadReminder(breadReminder: BreadReminder?)
    fun clearBreadReminder()
    fun clearLastDownloadId()
    fun saveLastDownloadId(id: Long)
    fun saveFlagActive(flag: Boolean)
    fun isFlagActive(): Boolean
    fun saveForceFullSync(isForceFullSync: Boolean)
    fun isForceFullSync(): Boolean
    fun getLastSyncDate(): String?
    fun saveLastSyncDate(date: String?)
    fun saveLastUserIdLogged(userId: String)
    fun getLastUserIdLogged(): String?
    fun saveLastTokenLogged(token: String)
    fun getLastTokenLogged(): String?
    fun saveLastVersionCodeForced(versionCode: Int)
    fun getLastVersionCodeForced(): Int
    /**
     * This takes no argument and has no clear method in this interface, so it can only set the
     * flag.
     */
    fun saveInfoNewsAudiosRead()
    fun infoNewsAudiosRead(): Boolean
    /**
     * The save method takes a non-null Long, while this getter is nullable so that a missing id
     * can be told apart from a stored one.
     */
    fun getLastDownloadId(): Long?
    fun saveHasZendeskNotification(hasNotification: Boolean)
    fun hasZendeskNotification(): Boolean
    /**
     * Ids are saved one at a time, while the getter returns a List of Int.
     */
    fun saveIdsViewedZendeskNotification(ticketId: Int)
    fun getIdsViewedZendeskNotification(): List<Int>

    /**
     * Each constant names one stored item. Changing a string value would make previously saved
     * data unreachable under the new name.
     */
    companion object {
        const val USER_IP = "ipPublic"
        const val AUTHENTICATION = "authentication"
        const val SEARCH_FILTER = "searchFilter"
        const val THEME = "theme"
        const val ON_BOARDING_VIEWED = "onBoardingViewed"
        const val ENTER_WITHOUT_LOGIN = "enterWithoutLogin"
        const val ARE_SEARCH_FILTERS_OPEN = "areSearchFiltersOpen"
        const val BIBLE_DOWNLOADED = "bibleDownloaded"
        const val LAST_TOP_BIBLE_SEARCH_POSITION = "lastTopBibleSearchPosition"
        const val LAST_TOP_COMMENT_SEARCH_POSITION = "lastTopCommentSearchPosition"
        const val LAST_TEXT_SEARCHED = "lastTextSearched"
        const val IS_LAST_SEARCH_COMMENT = "isLastSearchComment"
        const val LAST_CHAPTER_VIEWED = "lastChapterViewed"
        const val SUMMARY = "summary"
        const val SUMMARY_BOOK_LIST_TYPE = "summaryBookListType"
        const val SUMMARY_AUDIO = "summaryAudio"
        const val SUMMARY_AUDIO_BOOK_LIST_TYPE = "summaryAudioBookListType"
        const val LAST_CHAPTER_AUDIO_VIEWED = "lastChapterAudioViewed"
        const val USER = "user"
        const val SELECTED_LANGUAGE = "selectedLanguage"
        const val PRE_REGISTER_USER = "preRegisterUser"
        const val TEXT_SETTING = "textSetting"
        const val BREAD_REMINDER = "breadReminder"
        const val LAST_DOWNLOAD_ID = "lastDownloadId"
        const val FLAG_ACTIVE = "flagActive"
        const val FORCE_FULL_SYNC = "forceFullSync"
        const val LAST_SYNC_DATE = "lastSyncDate"
        const val LAST_USER_ID_LOGGED = "lastUserIdLogged"
        const val LAST_TOKEN_LOGGED = "lastTokenLogged"
        const val LAST_VERSION_CODE_FORCED = "lastVersionCodeForced"
        const val INFO_NEWS_AUDIOS = "infoNewsAudios"
        const val HAS_ZENDESK_NOTIFICATION = "hasZendeskNotification"
        const val IDS_VIEWED_ZENDESK_NOTIFICATION = "idsViewedZendeskNotification"
        const val VERSION_DATABASE = "versionCodeDatabase"
    }
}
