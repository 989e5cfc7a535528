/*
 * Reads chapter rows directly by id or book, or by walking joins from a verse, a Bible highlight
 * or a comment highlight back to the owning chapter. Lookups that go through a book require the
 * caller to pass the language explicitly, since nothing here supplies a default. Id-only lookups
 * return a nullable Long, which is null when no row matches.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Query

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

@Dao
interface ChapterDao: BaseDao<Chapter> {

    @Query("SELECT * FROM chapter")
    suspend fun fetchAll(): List<Chapter>

    @Query("SELECT * FROM chapter WHERE id = :id")
    suspend fun fetchById(id: Long): Chapter

    /**
     * Narrows the book by name, testament and language together, then picks the chapter by its
     * number inside that book.
     */
    @Query("SELECT c.* FROM chapter c " +
            "JOIN book b ON b.id = c.book_id " +
            "WHERE c.number = :number AND b.name = :bookName AND b.testament = :testament AND b.language = :language")
    suspend fun fetchChapterFromInfo(
        bookName: String,
        number: Int,
        testament: Int,
        language: String
    ): Chapter


    /**
     * Identifies the book by abbreviation plus language, and then the chapter by its number within
     * it.
     */
    @Query("SELECT c.id FROM chapter c JOIN book b ON b.id = c.book_id " +
            "WHERE c.number = :number AND b.abbreviation = :bookAbbreviation AND b.language = :language")
    suspend fun fetchIdByNumberAndBookAbbreviation(
        number: Int,
        bookAbbreviation: String,
        language: String
    ): Long?

    @Query("SELECT c.id FROM chapter c JOIN verse v ON c.id = v.chapter_id " +
            "WHERE v.id = :verseId")
    /**
     * Returns the chapter_id of the given verse through the join, or null when no verse has that
     * id.
     */
    suspend fun fetchIdByVerseId(
        verseId: Long
    ): Long?

    @Query("SELECT c.id FROM chapter c " +
            "JOIN book b ON b.id = c.book_id " +
            "WHERE c.number = :number AND b.id = :bookId")
    /**
     * Matches the book by bookId, not by name; the join only requires that the book row exists.
     */
    suspend fun fetchIdByBookNameAndChapterNumber(
        number: Int,
        bookId: Long
    ): Long?

    @Query("SELECT id, number FROM chapter WHERE book_id = :bookId order by number")
    suspend fun fetchIdAndNumberByBookId(bookId: Long): List<Chapter>

    @Query("SELECT * FROM chapter WHERE number = :number and book_id = :bookId")
    suspend fun fetchChapterFromBookNumber(
        number: Int,
        bookId: Int
    ): Chapter?


    @Query("SELECT c.* FROM chapter c " +
            "JOIN verse v ON v.chapter_id = c.id " +
            "JOIN bible_highlight bh ON bh.start_verse_id = v.id " +
            "WHERE bh.id = :bibleHighlightId")
    /**
     * Resolves the chapter of the highlight's start verse, so a highlight that runs across
     * chapters maps to the chapter where it begins.
     */
    suspend fun fetchByBibleHighlightId(bibleHighlightId: Long): Chapter

    /**
     * When the comment's chapter_id is 0, the chapter is taken from the row of its start verse;
     * otherwise chapter_id is used directly. For example, chapter_id 0 with start_verse_id 500
     * resolves to the chapter_id of verse 500.
     */
    @Query("SELECT c.* FROM chapter c " +
            "JOIN comment vc ON c.id = CASE vc.chapter_id WHEN 0 THEN " +
            "(SELECT chapter_id FROM verse WHERE verse.id = vc.start_verse_id) ELSE vc.chapter_id END " +
            "JOIN comment_highlight ch ON ch.comment_id = vc.id " +
            "WHERE ch.id = :commentHighlightId")
    suspend fun fetchByCommentHighlightId(commentHighlightId: Long): Chapter
}
