/*
 * Room queries that load chapters, joined to their book, as Bible results, mostly filtered by a
 * language that defaults to the device locale from Util. Each query carries @Transaction, so Room
 * reads a chapter and its related rows in one transaction.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterBody
import org.aldenex.bibliafiel_comentada.util.Util

@Dao
interface BibleDao {

    @Transaction
    @Query("SELECT * FROM chapter WHERE book_id = :bookId")
    suspend fun fetchAllChapterFromBook(bookId: Int): List<Bible>

    @Transaction
    @Query("SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = :language AND c.id = :id")
    suspend fun fetchById(id: Long, language: String = Util.getDeviceLocale()): Bible

    /**
     * Returns only the first chapter in reading order (testament, book number, chapter number),
     * selecting just id, number and book_id.
     */
    @Transaction
    @Query("SELECT c.id, c.number, c.book_id FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = :language order by b.testament, b.number, c.number LIMIT 1")
    suspend fun fetchWithoutTextById(language: String = Util.getDeviceLocale()): Bible

    /**
     * The language filter applies to the chapter's own language column; the other lookups filter
     * on the book's.
     */
    @Transaction
    @Query("SELECT c.* FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.language = :language AND c.number = :chapterNumber AND b.number = :bookNumber AND b.testament = :testament")
    suspend fun fetchByChapterNumberAndLanguage(chapterNumber: Int,
                                                bookNumber: Int,
                                                testament: Int, language: String = Util.getDeviceLocale()): Bible

    /**
     * Matches by chapter id alone, with no language filter.
     */
    @Transaction
    @Query("SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE c.id = :id")
    suspend fun fetchByChapterId(id: Long): Bible

    @Transaction
    @Query("SELECT c.* FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.number = :chapterNumber AND b.number = :bookNumber AND b.testament = :testament AND b.language = :language")
    suspend fun fetchChapterFromAudioChapter(chapterNumber: Int,
                                                bookNumber: Int,
                                                testament: Int, language: String = Util.getDeviceLocale()): Bible

    /**
     * BETWEEN is inclusive at both ends, so ids 10 to 12 return chapters 10, 11 and 12 where they
     * exist in that language.
     */
    @Transaction
    @Query("SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = :language AND c.id BETWEEN :startId AND :endId")
    suspend fun fetchByRange(startId: Long, endId: Long, language: String = Util.getDeviceLocale()):
            List<Bible>

    @Transaction
    @Query("SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = :language order by b.testament, b.number, c.number")
    suspend fun fetchAll(language: String = Util.getDeviceLocale()): List<Bible>

    /**
     * Aliases chapter number, book number and testament to fill AudioChapterBody; the language
     * here defaults to "pt_BR", and ids missing in that language are dropped.
     */
    @Transaction
    @Query("SELECT c.number as chapterNumber, b.number as bookNumber, b.testament FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.id in (:nextAudio) AND b.language = :language")
    suspend fun fetchAllChapterFromBook(
        nextAudio: List<Long>,
        language: String = "pt_BR"
    ): List<AudioChapterBody>


}
