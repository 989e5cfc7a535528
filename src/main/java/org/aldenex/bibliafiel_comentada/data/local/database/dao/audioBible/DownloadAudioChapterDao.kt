/*
 * Declares Room queries over the download_audio_chapter table, where a chapter row is found by
 * book number, chapter number and testament together. Inherited BaseDao methods supply the writes,
 * while these suspend queries read or delete rows.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter

@Dao
interface DownloadAudioChapterDao : BaseDao<DownloadAudioChapter> {
    /**
     * Returns every row in the table, one per stored chapter entry, with no filter or ordering.
     */
    @Transaction
    @Query("SELECT * FROM download_audio_chapter")
    suspend fun fetchAllBooks(): List<DownloadAudioChapter>

    /**
     * Returns null when no row matches all three keys.
     */
    @Transaction
    @Query("SELECT * FROM download_audio_chapter WHERE book_number = :bookNumber AND chapter_number = :chapterNumber AND testament = :testament")
    suspend fun fetchById(bookNumber: Int, chapterNumber: Int, testament: Int): DownloadAudioChapter?

    @Transaction
    @Query("SELECT * FROM download_audio_chapter WHERE book_number = :bookNumber AND testament = :testament")
    suspend fun fetchByBook(bookNumber: Int, testament: Int): List<DownloadAudioChapter>

    /**
     * Removes every chapter row of that book within the given testament; the same book number in
     * another testament is left untouched.
     */
    @Transaction
    @Query("DELETE FROM download_audio_chapter WHERE book_number = :bookNumber AND testament = :testament")
    suspend fun deleteBook(bookNumber: Int, testament: Int)
}
