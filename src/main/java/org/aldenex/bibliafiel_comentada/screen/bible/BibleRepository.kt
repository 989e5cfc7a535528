/*
 * Backs the Bible screen by combining the local database (through appDatabase DAOs and
 * databaseHelper), the key-value preferencesHelper and the remote apiHelper. Chapter reads pass
 * the language stored in preferences, so changing that preference changes which rows they return.
 * Text settings move between preferences and the server: updateStatus 0 marks a local change still
 * to upload, and putTextSetting stores the server's reply with updateStatus 1. Highlight tags are
 * reconciled against the chosen tag ids by deleting stale rows before inserting missing ones.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.api.maxmind.IpRequestClient
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.BodyAlert
import org.aldenex.bibliafiel_comentada.data.remote.model.device.UserDevice

/**
 * The class keeps no fields beyond its constructor collaborators, so each call reads preferences
 * afresh rather than caching language, theme or settings.
 */
class BibleRepository(
    val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper,
    private val crashlyticsHelper: CrashlyticsHelper,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), BibleContract.Repository {
    override suspend fun fetchAllChapters(): List<Bible> {
        return appDatabase.bibleDao()
            .fetchAll(preferencesHelper.getSelectedLanguage())
    }

    /**
     * Unlike the chapter reads, this takes its language from the caller instead of from
     * preferences.
     */
    override suspend fun fetchNotesNew(
        bookName: String,
        bookAbbreviation: String,
        testament: Int,
        chapterNumber: Int,
        lang: String
    ): List<BibleNote> {
        return appDatabase.bibleNoteDao()
            .fetchNotNew(bookName, bookAbbreviation, testament, chapterNumber, lang)
    }

    override suspend fun fetchChapters(startId: Long, endId: Long): List<Bible> {
        return appDatabase.bibleDao()
            .fetchByRange(startId, endId, preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchHasZendeskNotification(): Boolean {
        return preferencesHelper.hasZendeskNotification()
    }

    /**
     * Resetting updateStatus to 0 flags the stored text setting as changed locally, so the next
     * setupTextSetting pushes it, with the new theme name, to the server.
     */
    override suspend fun attTheme(theme: Int) {
        val textSetting: TextSetting? = preferencesHelper.getTextSetting()
        preferencesHelper.saveTextSetting(textSetting?.copy(updateStatus = 0))
        preferencesHelper.saveTheme(theme)
    }

    /**
     * The saved id may belong to another language's copy of a chapter. Example: if id 120 is
     * chapter 3 of a book in the old language, fetchById misses under the current language,
     * fetchByChapterId still finds row 120, and the id of the chapter with the same chapter
     * number, book number and testament in the current language is returned.
     */
    override suspend fun fetchLastChapterViewed(): Long {
        var lastChapterViewed = preferencesHelper.getLastChapterViewed()
        appDatabase.bibleDao()
            .fetchById(lastChapterViewed, preferencesHelper.getSelectedLanguage())?.let {
            // Caso ainda exista esse id no banco não será feita mais nenhuma validação.
        } ?: appDatabase.bibleDao().fetchByChapterId(lastChapterViewed)?.let {
            // Missing chapter number, book number or testament is replaced by 0 before the lookup.
            lastChapterViewed = appDatabase.bibleDao().fetchByChapterNumberAndLanguage(
                it.chapter.number ?: 0,
                it.book.number ?: 0,
                it.book.testament ?: 0,
                preferencesHelper.getSelectedLanguage()
            ).chapter.id
        }
        // When neither lookup finds the id, the saved value is returned unchanged.
        return lastChapterViewed
    }

    override suspend fun fetchLocalUser(): User? {
        return preferencesHelper.getUser()
    }

    /**
     * Errors from fetchUserDetail propagate before anything is saved, so stored user and
     * authentication stay as they were.
     */
    override suspend fun fetchRemoteUser(): User {
        val user = apiHelper.fetchUserDetail()
        val authentication = preferencesHelper.getAuthentication()
        // The stored authentication is updated only if one exists, taking only paidModules from
        // the fresh user.
        authentication?.let {
            authentication.paidModules = user.paidModules
            preferencesHelper.saveAuthentication(authentication)
        }
        preferencesHelper.saveUser(user)
        return user
    }

    override suspend fun fetchSelectedLanguage(): String {
        return preferencesHelper.getSelectedLanguage()
    }

    override suspend fun fetchBibleByChapterId(id: Long): Bible? {
        return appDatabase.bibleDao()
            .fetchById(id, preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchChapterIdByNumberAndBookAbbreviation(
        chapterNumber: Int,
        bookAbbreviation: String
    ): Long? {
        return appDatabase.chapterDao()
            .fetchIdByNumberAndBookAbbreviation(
                chapterNumber,
                bookAbbreviation,
                preferencesHelper.getSelectedLanguage()
            )
    }

    override suspend fun saveLastChapterViewed(chapterId: Long) {
        preferencesHelper.saveLastChapterViewed(chapterId, null)
    }

    override fun logFetchAllChaptersException(exception: Exception) {
        crashlyticsHelper.sendLogNonFatalError(exception)
    }

    override suspend fun saveBibleHighlightLocal(
        bibleHighlight: BibleHighlight,
        tagIds: List<Long>?
    ) {
        // The id returned by insertOrReplace is used as the key for the existing tag rows and any
        // new ones.
        val bibleHighlightId = appDatabase.bibleHighlightDao().insertOrReplace(bibleHighlight)
        val bibleHighlightTags = appDatabase.bibleHighlightTagDao()
            .selectByBibleHighlightId(bibleHighlightId)
        // Stale tags are removed first, only when the highlight already has tag rows. Example:
        // existing tags {1, 2} and tagIds [2, 3] delete 1, keep 2 and insert 3.
        if (!bibleHighlightTags.isNullOrEmpty()) {
            deleteBibleHighlightTags(tagIds, bibleHighlightTags)
        }
        if (tagIds != null && tagIds.isNotEmpty()) {
            insertBibleHighlightTags(bibleHighlightId, tagIds, bibleHighlightTags)
        }
    }

    override suspend fun saveBibleFavoriteLocal(bibleFavorite: BibleFavorite): Long {
        return appDatabase.bibleFavoriteDao().insertOrReplace(bibleFavorite)
    }

    override suspend fun fetchAuthentication(): Authentication? {
        return preferencesHelper.getAuthentication()
    }

    /**
     * Nothing is sent when no text setting is stored; otherwise the server reply replaces the
     * local copy marked with updateStatus 1.
     */
    override suspend fun putTextSetting() {
        val textSetting: TextSetting? = preferencesHelper.getTextSetting()
        val theme = preferencesHelper.getThemeName()
        val layoutSummaryBook =
            if (preferencesHelper.getSummaryBookListType() == 3) 1 else 0
        textSetting?.let {
            it.transform().let { textSettingRequest ->
                val response = apiHelper.putUserSetting(
                    textSettingRequest.copy(theme = theme, layoutSummaryBook = layoutSummaryBook)
                ).transform()
                preferencesHelper.saveTextSetting(response.copy(updateStatus = 1))
            }
        }
    }

    override suspend fun saveSummary(bible: Bible) {
        // The summary points at verse 1 of the chapter; if that verse id is not found, the summary
        // is saved with a null verse.
        val verseId = appDatabase.verseDao()
            .fetchVerseIdByChapterIdAndVerseNumber(bible.chapter.id, 1)
        val verse = verseId?.let { appDatabase.verseDao().fetchById(it) }
        val summary = Summary(bible.book, bible.chapter, verse)
        preferencesHelper.saveLastSummarySelected(summary)
    }

    internal suspend fun insertBibleHighlightTags(
        bibleHighlightId: Long,
        selectedTagIds: List<Long>,
        bibleHighlightTags: List<BibleHighlightTag>?
    ) {
        val biblesTagsToInsert = mutableListOf<BibleHighlightTag>()
        for (selectedTagId in selectedTagIds) {
            // A tag is queued only when bibleHighlightTags is non-null and holds no row with that
            // tag id, so tags already linked are not inserted twice.
            if (bibleHighlightTags?.any { bibleHighlightTag -> bibleHighlightTag.highlightTagId == selectedTagId } == false) {
                biblesTagsToInsert.add(
                    BibleHighlightTag(
                        selectedTagId,
                        bibleHighlightId
                    )
                )
            }
        }
        // The helper is called even when nothing was queued.
        databaseHelper.insertOrReplaceBibleHighlightTags(biblesTagsToInsert)
    }

    override suspend fun fetchTextSetting(): TextSetting? {
        return preferencesHelper.getTextSetting()
    }

    override suspend fun fetchUserDevices(): List<UserDevice>? {
        return apiHelper.fetchUserDevices()
    }

    override suspend fun deleteUserDevice(id: Int): BaseResponse? {
        return apiHelper.deleteUserDevice(id)
    }

    override suspend fun fetchVerseIdByChapterIdAndVerseNumber(
        chapterId: Long,
        verseNumber: Int
    ): Long? {
        return appDatabase.verseDao()
            .fetchVerseIdByChapterIdAndVerseNumber(chapterId, verseNumber)
    }

    override suspend fun fetchVerseId(verseId: Long): Verse? {
        return appDatabase.verseDao().fetchById(verseId)
    }

    internal suspend fun deleteBibleHighlightTags(
        selectedTagIds: List<Long>?,
        bibleHighlightTags: List<BibleHighlightTag>
    ) {
        val biblesTagsToRemove = mutableListOf<BibleHighlightTag>()
        for (bibleHighlightTag in bibleHighlightTags) {
            // Comparing with != true makes a null selectedTagIds remove every existing tag row.
            // Example: rows for tags 1 and 2 with selection [2] queue only tag 1.
            if (selectedTagIds?.contains(bibleHighlightTag.highlightTagId) != true) {
                biblesTagsToRemove.add(bibleHighlightTag)
            }
        }
        databaseHelper.deleteBibleHighlightTags(biblesTagsToRemove)
    }

    override suspend fun sendAlertViewed(alertId: Int, viewed: Boolean): BaseResponse {
        val bodyAlert = BodyAlert(viewed)
        return apiHelper.putAlertViewed(alertId, bodyAlert)
    }

    override suspend fun getAlerts(): List<Alert> {
        return apiHelper.getAlerts()
    }

    override suspend fun getTheme(): Int {
        return preferencesHelper.getTheme()
    }

    /**
     * The location is sent only when the public IP differs from the last one stored, which avoids
     * repeating the upload on every call.
     */
    override suspend fun fetchLocation() {
        try {
            val publicIPActual = IpRequestClient.getPublicIP()
            val oldPublicIP = preferencesHelper.getIpPublic()
            // The first run, with no stored IP, always proceeds to the upload.
            if (oldPublicIP != null && publicIPActual == oldPublicIP) return
            putLocationUser(publicIPActual)
            // The new IP is stored right after the upload is launched, before it finishes and
            // whether or not it succeeds.
            preferencesHelper.setIpPublic(publicIPActual)
        } catch (ex: UnknownHostException) {
            // Failures are only printed; because the stored IP is not updated on the exception
            // path, the next call compares against the old value and tries again.
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    internal suspend fun putLocationUser(ip: String) {
        // The upload runs in a new scope on the IO dispatcher, so this returns at once and its
        // errors never reach fetchLocation.
        CoroutineScope(Dispatchers.IO).launch(block = BibleRepositoryPutLocationUserClosure2(this, ip))
    }

    /**
     * Reconciles the server and local text settings and returns the setting to use plus the theme
     * id; the theme id changes only when the server's setting is adopted.
     */
    override suspend fun setupTextSetting(): Pair<TextSetting?, Int> {
        // Errors from getUserSetting or putUserSetting are not caught here and propagate to the
        // caller.
        val remoteUserSetting = apiHelper.getUserSetting()
        val remote = remoteUserSetting.transform()
        var local: TextSetting? = preferencesHelper.getTextSetting()
        var theme = preferencesHelper.getTheme()
        // With no local setting, nothing is synced and the result is null with the stored theme.
        local?.let { localSetting ->
            if (remoteUserSetting.synchronized == false && localSetting.isDefault() == false) {
                localSetting.transform().let {
                    val themeName = preferencesHelper.getThemeName()
                    val layoutSummaryBook =
                        if (preferencesHelper.getSummaryBookListType() == 3) 1 else 0
                    val response = apiHelper.putUserSetting(
                        it.copy(theme = themeName, layoutSummaryBook = layoutSummaryBook)
                    ).transform()
                    // The reply is stored as transformed, without setting updateStatus to 1 as
                    // putTextSetting does.
                    preferencesHelper.saveTextSetting(response)
                    local = response
                }
            } else {
                // Status 0 means a local change, such as one made by attTheme, still awaits
                // upload, so local is pushed even though the server says it is synchronized.
                if (localSetting.updateStatus == 0) {
                    val themeName = preferencesHelper.getThemeName()
                    val layoutSummaryBook =
                        if (preferencesHelper.getSummaryBookListType() == 3) 1 else 0
                    val response = apiHelper.putUserSetting(
                        localSetting.transform().copy(theme = themeName, layoutSummaryBook = layoutSummaryBook)
                    ).transform()
                    preferencesHelper.saveTextSetting(response)
                    local = response
                } else {
                    // Otherwise the server copy is adopted, and it is written to preferences only
                    // when it differs from the local one.
                    if (remote != localSetting) {
                        preferencesHelper.saveTextSetting(remote)
                    }
                    local = remote
                    if (remoteUserSetting.theme != preferencesHelper.getThemeName()) {
                        // The theme is converted and saved only when the server's theme name
                        // differs from the local one.
                        theme = remoteUserSetting.convertTheme()
                        preferencesHelper.saveTheme(theme)
                    }
                    val summaryBookListType =
                        if (remoteUserSetting.layoutSummaryBook == 0) 4 else 3
                    if (summaryBookListType != preferencesHelper.getSummaryBookListType()) {
                        preferencesHelper.saveSummaryBookListType(summaryBookListType)
                    }
                }
            }
        }
        // theme keeps the value read at the start unless the server branch replaced it.
        return Pair(local, theme)
    }
}
