/*
 * Stores notes attached to verses and reads them in several shapes. These include raw rows,
 * relations loaded under @Transaction, and display rows joined from verse to chapter to book. Sync
 * code can locate notes by api_id and status, and can match notes by the book and chapter fields
 * saved on the note itself.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconWithBibleNotes
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation

@Dao
interface BibleNoteDao : BaseDao<BibleNote> {

    /**
     * Looks up by server api_id, not the local primary key.
     */
    @Query("SELECT * FROM bible_note WHERE api_id = :apiId")
    suspend fun fetchByApiId(apiId: Long): BibleNote

    @Transaction
    @Query("SELECT * FROM bible_note WHERE id = :bibleNoteId")
    suspend fun fetchRelationById(bibleNoteId: Long): BibleNoteVerseRelation

    /**
     * Room returns the number of rows removed, so the result is 0 when no note has that id.
     */
    @Query("DELETE FROM bible_note WHERE  id = :bibleNoteId")
    suspend fun delete(bibleNoteId: Long): Int

    @Query("SELECT * FROM bible_note WHERE status = :status")
    suspend fun fetchByStatus(status: Int): List<BibleNote>

    @Query("DELETE FROM bible_note WHERE api_id IN (:apiIds)")
    @Transaction
    suspend fun deleteByApiIds(apiIds: List<Long>)

    /**
     * The verse, chapter and book come from the note's start verse. Besides rows with status 2,
     * notes whose text is null or empty are left out. Results are limited to the note's own lang
     * column and sorted newest first.
     */
    @Transaction
    @Query(
        " SELECT bn.*," +
                "     v.id as vs_id, v.text as vs_text, v.number as vs_number," +
                "     c.id as ch_id, c.number as ch_number," +
                "     b.id as bk_id, b.name as bk_name" +
                "  FROM bible_note bn" +
                "  JOIN verse v ON bn.start_verse_id = v.id JOIN chapter c ON c.id = v.chapter_id " +
                " JOIN book b ON b.id = c.book_id" +
                "  WHERE bn.status <> 2 AND bn.lang = :language " +
                " AND bn.text IS NOT NULL AND bn.text <> ''" +
                "  ORDER BY bn.created_at DESC "
    )
    suspend fun fetchNotDeleted(language: String): List<NoteBibleRelation>

    /**
     * Same filters and order as fetchNotDeleted, further limited to notes whose icon equals the
     * given value.
     */
    @Transaction
    @Query(
        " SELECT bn.*," +
                "     v.id as vs_id, v.text as vs_text, v.number as vs_number," +
                "     c.id as ch_id, c.number as ch_number," +
                "     b.id as bk_id, b.name as bk_name" +
                "  FROM bible_note bn" +
                "  JOIN verse v ON bn.start_verse_id = v.id JOIN chapter c ON c.id = v.chapter_id " +
                " JOIN book b ON b.id = c.book_id" +
                "  WHERE bn.status <> 2 AND bn.icon = :icon AND bn.lang = :language " +
                " AND bn.text IS NOT NULL AND bn.text <> ''" +
                "  ORDER BY bn.created_at DESC "
    )
    suspend fun fetchNotDeletedByIcon(icon: Int, language: String): List<NoteBibleRelation>

    @Transaction
    @Query("SELECT * FROM bible_note WHERE id = :bibleNoteId")
    suspend fun fetchById(bibleNoteId: Long): BibleNoteRelation

    /**
     * Selects every note_icon row and lets Room fill in each icon's notes. This happens in the
     * same transaction, so icons and notes stay consistent.
     */
    @Transaction
    @Query( "SELECT * FROM note_icon" )
    suspend fun fetchIconWithBibleNotes(): List<NoteIconWithBibleNotes>

    /**
     * Only notes that begin at this verse match. A note that merely spans the verse is not
     * returned.
     */
    @Transaction
    @Query("SELECT * FROM bible_note "
            + " WHERE start_verse_id = :verseId "
            + " AND status <> 2")
    suspend fun fetchNotDeletedByVerseId(verseId: Long): List<BibleNoteVerseRelation>

    /**
     * Matches on the book name, abbreviation, testament, chapter number and language stored on the
     * note itself, not on a join with the verse tables. All five fields must be equal.
     */
    @Query("SELECT * FROM bible_note "
            + "WHERE book_name = :bookName"
            + " AND book_abbreviation = :bookAbbrev"
            + " AND testament = :testament"
            + " AND chapter_number = :chapterNumber"
            + " AND lang = :lang")
    suspend fun fetchNotNew(
        bookName: String, bookAbbrev: String, testament: Int,
        chapterNumber: Int, lang: String
    ): List<BibleNote>

    /**
     * Removes every note regardless of status or language.
     */
    @Query("DELETE FROM bible_note")
    suspend fun deleteAll()

}
