/*
 * The audio Bible screen's repository, which sends each request to one of three injected sources:
 * the remote API helper for subscriptions, available books, posted audio chapters and favorite
 * audio books; local database DAOs for chapters, downloaded audio and favorite verses; and the
 * preferences helper for language, last viewed chapter and the last summary. Most methods simply
 * delegate and add no logic. The subscription check, summary saving and favorite-verse toggle make
 * decisions of their own. The class keeps no state except the injected helpers, and no method
 * relies on another having been called first.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterFavoriteBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.FavoritesAudioResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

class AudioBibleRepository(
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper,
    private val crashlyticsHelper: CrashlyticsHelper
) : BaseRepository(preferencesHelper), AudioBibleContract.Repository {

    /**
     * Turns the remote "no subscription" response into null, so callers only have to test for
     * null. For example, an id of 0 returns null, and an id of 5 returns the subscription
     * unchanged.
     */
    override suspend fun getUserSubscription(): Subscription? {
        val subscription = apiHelper.getUserSubscription()

        // An id of 0 means the user has no subscription
        if (subscription.id.toInt() == 0) {
            return null
        }

        return subscription
    }

    /**
     * Reads the subscription from the stored authentication, with no network call. The result is
     * null when no user is stored. Unlike the remote version, no id check is made here.
     */
    override suspend fun getUserSubscriptionLocal(): Subscription? {
        val user = preferencesHelper.getAuthentication()

        return user?.subscription
    }

    override suspend fun fetchAllChapterFromBook(bookId: Int): List<Bible> {
        return appDatabase.bibleDao().fetchAllChapterFromBook(bookId)
    }

    override suspend fun fetchAllChapters(): List<Bible> {
        return appDatabase.bibleDao().fetchAll()
    }

    override suspend fun getBooksAvailable() = apiHelper.getBooks()

    override suspend fun fetchBibleByChapterId(id: Long) = appDatabase.bibleDao().fetchById(id)

    override suspend fun fetchSelectedLanguage() = preferencesHelper.getSelectedLanguage()

    override suspend fun postAudioChapter(audioChapterBody: AudioChapterBody, noUser: Boolean?) =
        apiHelper.postAudioChapter(audioChapterBody, noUser)

    /**
     * Reads under the "audio" tag, the same tag saveLastChapterViewed writes with, so it sees only
     * the chapter saved by the audio screen.
     */
    override suspend fun fetchLastChapterViewed(): Long = preferencesHelper.getLastChapterViewed("audio")

    /**
     * Overload of the Int version: it queries by a list of Long values and returns
     * AudioChapterBody items instead of Bible rows.
     */
    override suspend fun fetchAllChapterFromBook(nextAudio: List<Long>): List<AudioChapterBody> = appDatabase.bibleDao().fetchAllChapterFromBook(nextAudio)

    override suspend fun fetchChapterFromAudioChapter(chapterNumber: Int, bookNumber: Int, testament: Int): Bible =
        appDatabase.bibleDao().fetchChapterFromAudioChapter(chapterNumber, bookNumber, testament)

    override suspend fun saveLastChapterViewed(chapterId: Long) {
        preferencesHelper.saveLastChapterViewed(chapterId, "audio")
    }

    /**
     * Anchors the summary to verse 1 of the chapter. If the lookup gives no verse id, the method
     * returns early and saves nothing.
     */
    override suspend fun saveSummary(bible: Bible) {
        val verseId = appDatabase.verseDao().fetchVerseIdByChapterIdAndVerseNumber(bible.chapter.id, 1)

        val verseModel = appDatabase.verseDao().fetchById(verseId ?: return)

        val summary = Summary(bible.book, bible.chapter, verseModel)
        preferencesHelper.saveLastSummarySelected(summary, "audio")
    }

    /**
     * Reports the exception to Crashlytics as non-fatal and does not rethrow it, so the caller
     * goes on running.
     */
    override fun logFetchAllChaptersException(exception: Exception) {
        crashlyticsHelper.sendLogNonFatalError(exception)
    }

    override suspend fun postFavoriteAudioBook(
        audioChapterFavoriteBody: AudioChapterFavoriteBody
    ): AudioFavoriteResponse {
        return apiHelper.postFavoriteAudioBook(audioChapterFavoriteBody)
    }

    override suspend fun getFavoritesBooks(): FavoritesAudioResponse {
        return apiHelper.getFavoriteAudioBooks()
    }

    override suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter> {
        return appDatabase.downloadAudioChapterDao().fetchAllBooks()
    }

    override suspend fun getAudiosBook(bookNumber: Int, testament: Int): List<DownloadAudioChapter> {
        return appDatabase.downloadAudioChapterDao().fetchByBook(bookNumber, testament)
    }

    override suspend fun fetchNameAndAbbreviationByName(name: String): Book? {
        return appDatabase.bookDao().fetchNameAndAbbreviationByName(name)
    }

    /**
     * Toggles a favorite verse. A match needs equal book number, chapter number, testament and
     * verse number, and other fields are ignored. Every stored verse is loaded and scanned in
     * memory. Calling twice with the same verse first returns "insert", then "delete".
     */
    override suspend fun postVerseFavorite(verseFavoriteAudioChapter: VerseFavoriteAudioChapter): String {
        val dao = appDatabase.verseFavoriteAudioChapterDao()
        val existing = dao.fetchAllVerses().find {
            it.bookNumber == verseFavoriteAudioChapter.bookNumber &&
                    it.chapterNumber == verseFavoriteAudioChapter.chapterNumber &&
                    it.testament == verseFavoriteAudioChapter.testament &&
                    it.verseNumber == verseFavoriteAudioChapter.verseNumber
        }

        return if (existing == null) {
            dao.insert(verseFavoriteAudioChapter)

            "insert"
        } else {
            dao.deleteVerse(
                verseFavoriteAudioChapter.bookNumber,
                verseFavoriteAudioChapter.chapterNumber,
                verseFavoriteAudioChapter.testament,
                verseFavoriteAudioChapter.verseNumber
            )

            "delete"
        }
    }

    override suspend fun getVerseFavoritesBooksLocal(): List<VerseFavoriteAudioChapter> {
        return appDatabase.verseFavoriteAudioChapterDao().fetchAllVerses()
    }

    /**
     * Removes a favorite by the same four-part key that postVerseFavorite matches on, without
     * first checking that a matching row exists.
     */
    override suspend fun deleteVerseFavorite(
        bookNumber: Int,
        chapterNumber: Int,
        testament: Int,
        verseNumber: Int
    ) {
        appDatabase.verseFavoriteAudioChapterDao().deleteVerse(bookNumber, chapterNumber, testament, verseNumber)
    }
}
