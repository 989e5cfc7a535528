/*
 * Manages comment highlight rows: bulk and api-id deletes, lookups by id, api id, category or
 * status, counts, and a raw search query. The category and type counts and the category list leave
 * out rows whose status is 2. The joined queries flatten columns under prefixed aliases (vc_, vs_,
 * ch_, bk_, cat_), and these aliases are the column names Room matches against
 * HighlightCommentRelation. Renaming an alias therefore changes which fields get filled.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation

@Dao
interface CommentHighlightDao: BaseDao<CommentHighlight> {

    @Query("DELETE FROM comment_highlight")
    suspend fun deleteAll()

    /**
     * Room expands the list into bind parameters, and an empty list deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM comment_highlight WHERE api_id IN (:apiIds)")
    suspend fun deleteByApiIds(apiIds: List<Long>)

    /**
     * Returns null when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM comment_highlight WHERE id = :commentHighlightId")
    suspend fun fetchById(commentHighlightId: Long): CommentHighlightRelation?

    @Query("SELECT * FROM comment_highlight WHERE api_id = :apiId")
    suspend fun fetchByApiId(apiId: Long): CommentHighlight?

    @Query("SELECT COUNT(id) FROM comment_highlight WHERE highlight_category_id = :categoryId AND status <> 2")
    suspend fun fetchCountByCategoryId(
        categoryId: Long
    ): Long

    /**
     * The verse join falls back to verse id 1 when the comment's start_verse_id is 0. The chapter
     * join falls back to the start verse's chapter when chapter_id is 0. This way a comment with
     * either column set to 0 still produces a row; for example, start_verse_id 0 with chapter_id 7
     * joins verse 1 and chapter 7.
     */
    @Query(
        "SELECT ch.*, " +
                "   co.id as vc_id, co.start_verse_id as vc_start_verse_id, co.end_verse_id as vc_end_verse_id, " +
                "   v.id as vs_id, v.number as vs_number, " +
                "   c.id as ch_id, c.number as ch_number, " +
                "   b.id as bk_id, b.name as bk_name " +
                " FROM comment_highlight ch " +
                " JOIN comment co ON ch.comment_id = co.id " +
                " JOIN verse v ON v.id = CASE co.start_verse_id WHEN 0 THEN 1 ELSE co.start_verse_id END " +
                " JOIN chapter c ON c.id = CASE co.chapter_id WHEN 0 THEN (SELECT chapter_id FROM verse WHERE verse.id = co.start_verse_id) ELSE co.chapter_id END " +
                " JOIN book b ON c.book_id = b.id " +
                " WHERE ch.id = :commentHighlightId"
    )
    suspend fun fetchHighlightCommentById(commentHighlightId: Long): HighlightCommentRelation?

    @RawQuery
    suspend fun search(
        query: SimpleSQLiteQuery
    ): List<HighlightCommentRelation>

    /**
     * Counts only highlights whose comment has the given language, excluding status 2.
     */
    @Query("SELECT COUNT(ch.id) FROM comment_highlight ch JOIN comment co ON ch.comment_id = co.id WHERE ch.type = :type AND co.language = :language AND ch.status <> 2")
    suspend fun selectCountByType(type: Int, language: String): Int

    @Query("SELECT * FROM comment_highlight WHERE highlight_category_id = :categoryId AND status <> 2")
    suspend fun fetchCommentHighlightByCategoryId(categoryId: Long): List<CommentHighlight>

    /**
     * The LEFT JOIN keeps highlights that have no matching category, and their cat_ columns come
     * back null.
     */
    @Query("SELECT ch.*, " +
            " cat.id as cat_id, cat.api_id as cat_api_id, cat.status as cat_status " +
            " FROM comment_highlight ch " +
            " LEFT JOIN highlight_category cat ON ch.highlight_category_id == cat.id " +
            " WHERE ch.status = :status"
    )
    suspend fun fetchByStatus(
        status: Int
    ): List<HighlightCommentRelation>
}
