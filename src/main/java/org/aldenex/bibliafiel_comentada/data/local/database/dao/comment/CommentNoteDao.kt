/*
 * Stores and reads the notes users attach to commentary entries, found by local id or by api_id,
 * where status 2 means deleted. The listing queries join each note to its comment, verse, chapter
 * and book. They are built by joining the two private SQL fragments, so any extra condition must
 * sit between them: the select fragment ends in a WHERE clause, and the filter fragment starts
 * with AND and ends with ORDER BY.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconWithCommentNotes
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation

@Dao
interface CommentNoteDao : BaseDao<CommentNote> {

    @Query("DELETE FROM comment_note")
    suspend fun deleteAll()

    @Transaction
    @Query("DELETE FROM comment_note WHERE api_id IN (:apiIds)")
    suspend fun deleteByApiIds(apiIds: List<Long>)

    @Query("SELECT * FROM comment_note WHERE api_id = :apiId")
    suspend fun fetchByApiId(apiId: Long): CommentNote?

    @Transaction
    @Query(Queries.QUERY_NOTE_COMMENT_SELECT + Queries.QUERY_NOTE_COMMENT_FILTER)
    suspend fun fetchAll(language: String): List<NoteCommentRelation>

    /**
     * The icon condition goes after the select fragment's WHERE and before the filter's ORDER BY,
     * so icon 3 gives "WHERE cn.status <> 2 AND cn.icon = 3 AND vc.language = ...".
     */
    @Transaction
    @Query(Queries.QUERY_NOTE_COMMENT_SELECT + " AND cn.icon = :icon " + Queries.QUERY_NOTE_COMMENT_FILTER)
    suspend fun fetchByIconId(icon: Int, language: String): List<NoteCommentRelation>

    @Query("SELECT * FROM comment_note WHERE id = :commentNoteId")
    suspend fun fetchRelationById(commentNoteId: Long): CommentNoteVerseCommentRelation

    // Status 2 marks a deleted note
    @Query(
        "SELECT * FROM comment_note " +
                " WHERE comment_id = :commentId " +
                " AND status <> 2"
    )
    suspend fun fetchNotDeletedByCommentId(commentId: Long): List<CommentNoteVerseCommentRelation>

    @Query("SELECT * FROM comment_note WHERE status = :status")
    suspend fun fetchByStatus(status: Int): List<CommentNote>

    /**
     * Each icon comes back with its notes, which Room loads in extra queries; the transaction
     * keeps those notes consistent with the icon rows.
     */
    @Transaction
    @Query("SELECT * FROM note_icon")
    suspend fun fetchIconWithCommentNotes(): List<NoteIconWithCommentNotes>

    /**
     * A comment whose chapter_id is 0 takes its chapter from its start verse, so start_verse_id 57
     * resolves through verse 57's chapter_id. A note whose comment has no matching start verse
     * still appears, with vs_id and vs_number 0, but a note whose chapter or book cannot be found
     * is dropped by the inner joins.
     */
    private object Queries {

        // Status 2 marks a deleted note
        const val QUERY_NOTE_COMMENT_SELECT = " SELECT cn.id, cn.created_at, cn.text, cn.icon, cn.text_formatted, cn.allignment, cn.line_spacing," +
                "       vc.id as vc_id, vc.text as vc_text," +
                "        IFNULL(v.id, 0) as vs_id, IFNULL(v.number, 0) as vs_number," +
                "        c.id as ch_id, c.number as ch_number," +
                "        b.id as bk_id, b.name as bk_name " +
                " FROM comment_note cn " +
                " JOIN comment vc ON vc.id = cn.comment_id " +
                " LEFT JOIN verse v ON v.id = vc.start_verse_id " +
                " JOIN chapter c ON c.id = CASE vc.chapter_id WHEN 0 THEN " +
                "(SELECT chapter_id FROM verse WHERE verse.id = vc.start_verse_id) ELSE vc.chapter_id END " +
                " JOIN book b ON b.id = c.book_id " +
                " WHERE cn.status <> 2"

        // Keeps only notes in the requested language with non-empty text, newest first.
        const val QUERY_NOTE_COMMENT_FILTER = " AND vc.language = :language " +
                " AND cn.text IS NOT NULL AND cn.text <> '' " +
                " ORDER BY cn.created_at DESC "
    }
}
