/*
 * Room DAO for verse_favorite_audio_chapter. It reads all rows and deletes by full verse position.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter

@Dao
interface VerseFavoriteAudioChapterDao : BaseDao<VerseFavoriteAudioChapter> {
    @Transaction
    @Query("SELECT * FROM verse_favorite_audio_chapter")
    suspend fun fetchAllVerses(): List<VerseFavoriteAudioChapter>

    /**
     * A row is removed only when book, chapter, testament and verse numbers all match. Every such
     * matching row is removed.
     */
    @Transaction
    @Query("DELETE FROM verse_favorite_audio_chapter WHERE book_number = :bookNumber AND chapter_number = :chapterNumber AND testament = :testament AND verse_number = :verseNumber")
    suspend fun deleteVerse(bookNumber: Int, chapterNumber: Int, testament: Int, verseNumber: Int)
}
