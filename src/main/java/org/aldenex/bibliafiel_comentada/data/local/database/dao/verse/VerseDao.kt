/*
 * Room queries over the verse table that resolve a verse, or only its id or number, from a row id,
 * a chapter id with a verse number, a book id with chapter and verse numbers, or the comment that
 * starts at it.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse

import androidx.room.Dao
import androidx.room.Query
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

@Dao
interface VerseDao : BaseDao<Verse> {

    /**
     * A null verseId or commentId in the queries below binds as SQL NULL, which equals nothing, so
     * those lookups return null. The chapter query selects only id and number, sorted by number
     * ascending, so other Verse fields are not read from the table.
     */
    @Query("SELECT * FROM verse WHERE id = :verseId")
    suspend fun fetchById(verseId: Long): Verse?

    @Query("SELECT * FROM verse WHERE chapter_id = :chapterId AND number = :verseNumber")
    suspend fun fetchVerseByChapterIdAndVerseNumber(chapterId: Long, verseNumber: Int): Verse?

    @Query("SELECT id FROM verse WHERE chapter_id = :chapterId AND number = :verseNumber")
    suspend fun fetchVerseIdByChapterIdAndVerseNumber(chapterId: Long, verseNumber: Int): Long?

    @Query("SELECT number FROM verse WHERE id = :verseId")
    suspend fun fetchNumberByVerseId(verseId: Long?): Int?

    @Query("SELECT number FROM verse v JOIN comment c ON v.id = c.start_verse_id WHERE c.id = :commentId")
    suspend fun fetchNumberByVerseCommentId(commentId: Long?): Int?

    @Query("SELECT v.id FROM verse v JOIN chapter c ON v.chapter_id = c.id WHERE c.number = :chapterNumber AND c.book_id = :bookId AND v.number = :verseNumber")
    suspend fun fetchVerseIdByChapterNumberAndBookIdAndVerseNumber(bookId: Long, chapterNumber: Int, verseNumber: Int): Long?

    @Query("SELECT id, number FROM verse WHERE chapter_id = :chapterId ORDER BY number asc")
    suspend fun fetchIdAndNumberByChapterId(chapterId: Long): MutableList<Verse>?

    @Query("SELECT * FROM verse WHERE number = :verseNumber")
    suspend fun fetchByNumber(verseNumber: Int): Verse?

}
