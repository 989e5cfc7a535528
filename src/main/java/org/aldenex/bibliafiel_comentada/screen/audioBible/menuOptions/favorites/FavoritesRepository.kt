/*
 * Serves the favorites screen from two sources: favorite audio books are fetched and posted
 * through ApiHelper, while favorite verses and downloaded chapters are read or deleted through
 * DAOs from AppDatabase. Each method is a suspend delegate with no caching or mapping, so callers
 * run it in a coroutine and handle any exception from the network or database.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterFavoriteBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.FavoritesAudioResponse

/**
 * preferencesHelper is also passed to BaseRepository.
 */
class FavoritesRepository(
        private val apiHelper: ApiHelper,
        private val appDatabase: AppDatabase,
        private val preferencesHelper: PreferencesHelper
): BaseRepository(preferencesHelper), FavoritesContract.Repository{

    override suspend fun getFavoritesBooks(): FavoritesAudioResponse {
       return apiHelper.getFavoriteAudioBooks()
    }

    /**
     * Reads from the local database only, with no ApiHelper call.
     */
    override suspend fun getVerseFavoritesBooksLocal(): List<VerseFavoriteAudioChapter> {
        return appDatabase.verseFavoriteAudioChapterDao().fetchAllVerses()
    }

    override suspend fun getAllDownloadsAudios(): List<DownloadAudioChapter> {
        return appDatabase.downloadAudioChapterDao().fetchAllBooks()
    }

    override suspend fun postFavoriteAudioBook(audioChapterBody: AudioChapterFavoriteBody): AudioFavoriteResponse {
        return apiHelper.postFavoriteAudioBook(audioChapterBody)
    }

    override suspend fun deleteVerseFavorite(
        bookNumber: Int,
        chapterNumber: Int,
        testament: Int,
        verseNumber: Int
    ) {
        // All four keys are Int and are passed by position in this order, so swapping two would
        // still compile but delete a different verse.
        appDatabase.verseFavoriteAudioChapterDao().deleteVerse(bookNumber, chapterNumber, testament, verseNumber)
    }
}
