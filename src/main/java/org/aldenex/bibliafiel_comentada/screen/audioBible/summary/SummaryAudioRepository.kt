package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.HistoricResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.SaveHistoricRequestDetail

/**
 * This is the repository implementation for the audio Summary screen. This is a subclass of [BaseRepository]
 * which implements [SummaryAudioContract.Repository]
 */
class SummaryAudioRepository(private val apiHelper: ApiHelper,
                             private val appDatabase: AppDatabase,
                             private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), SummaryAudioContract.Repository {

    /**
     * Save the historic in remote repository
     * @param historic List of [SaveHistoricRequestDetail] this param a value single
     * @return List of [HistoricResponse] with the response for each register
     */
    private suspend fun createHistoricRemote(historic: List<SaveHistoricRequestDetail>): List<HistoricResponse>? = apiHelper.saveHistoric(historic)

    /**
     * Read the Authentication information saved
     * @return [Authentication] information objects
     */
    private suspend fun fetchAuthentication(): Authentication? = preferencesHelper.getAuthentication()

    /**
     * Save the historic in local database
     * @param historic [Historic] this is object for save in local database
     * @return [Long] this value is the id for the saved object
     */
    private suspend fun saveHistoricLocal(historic: Historic): Long = appDatabase.historicDao().insertOrReplace(historic)

    /**
     * Read the last Bible selected
     * @return [Bible] object with the bible information, this bible is the last bible selected
     */
    override suspend fun fetchBible(): Bible = appDatabase.bibleDao().fetchWithoutTextById()

    /**
     * Read all books from remote repository
     * @return [BookResponse] this is the object with all books of bible
     */
    override suspend fun fetchBooksAvailable(): BookResponse = apiHelper.getBooks()

    /**
     * Read the chapter matching the given audio chapter, book and testament
     * @return [Bible] object with the information of the chapter
     */
    override suspend fun fetchChapterFromAudioChapter(
        chapterNumber: Int,
        bookNumber: Int,
        testament: Int
    ): Bible = appDatabase.bibleDao().fetchChapterFromAudioChapter(chapterNumber, bookNumber, testament)

    /**
     * This invokes the method in the repository to fetch the Language
     * @return [String] language that was read from preferences via preferenceHelper
     */
    override suspend fun fetchLanguage(): String = preferencesHelper.getSelectedLanguage()

    /**
     * Read the last register saved in historic list
     * @return [Historic] object returned is the last register
     */
    override suspend fun fetchLastHistoric(): Historic? = appDatabase.historicDao().fetchLast()

    /**
     * Select the last summary selected, this value was selected by user in summary screen
     * @return [Summary] this is the object selected
     */
    override suspend fun fetchSummary(): Summary? = preferencesHelper.getLastSummarySelected("audio")

    /**
     * Read the last Verse Read by user
     * @return [Verse] this is verse object with the information of verse
     */
    override suspend fun fetchVerse(chapterId: Long, verseId: Int) = appDatabase.verseDao().fetchVerseByChapterIdAndVerseNumber(chapterId, verseId)

    /**
     * Read from preferences whether the audio news information was already read
     */
    override suspend fun getInfoNewsAudiosRead(): Boolean = preferencesHelper.infoNewsAudiosRead()

    /**
     * Invoke the methods for saved the historic in local and remote repository
     * @param historic [Historic] object with the information for the historic
     */
    override suspend fun saveHistoric(historic: Historic) {
        val historicId: Long = saveHistoricLocal(historic)
        val listHistoric: List<SaveHistoricRequestDetail> = listOf(
            SaveHistoricRequestDetail(
                localId = historicId,
                verseId = historic.verseId,
                lang = preferencesHelper.getSelectedLanguage()
            )
        )

        val authentication = fetchAuthentication()
        val token = authentication?.token
        if (token != null && token.length > 0) {
            val response = createHistoricRemote(listHistoric) ?: return
            historic.id = historicId
            historic.apiId = response[response.lastIndex].id
            historic.status = 0
            saveHistoricLocal(historic)
        }
    }

    override suspend fun saveInfoNewsAudiosRead() {
        preferencesHelper.saveInfoNewsAudiosRead()
    }

    /**
     * Invoke the methods for saved the last chapter read by user
     * @param chapterId id of the chapter that should be saved as last chapter viewed
     */
    override suspend fun saveLastChapterViewed(chapterId: Long) = preferencesHelper.saveLastChapterViewed(chapterId, "audio")

    /**
     * Invoke the methods for saved the last summary selected by user
     * @param summary [Summary] object for saved like last summary
     */
    override suspend fun saveSummary(summary: Summary) = preferencesHelper.saveLastSummarySelected(summary, "audio")

}
