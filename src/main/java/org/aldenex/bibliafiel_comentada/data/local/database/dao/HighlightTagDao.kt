/*
 * Room data-access contract for the highlight_tag table, with Room generating the SQL behind each
 * method. It covers lookups by language, status or api_id, bulk deletes, caller-built raw searches
 * and two tag listings with usage counts. Both listings leave out rows whose status is 2.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation

@Dao
interface HighlightTagDao : BaseDao<HighlightTag> {

    /**
     * Rows with the given status are left out, and names are sorted with SQLite's default
     * case-sensitive collation.
     */
    @Query("SELECT * FROM highlight_tag WHERE status <> :status AND lang = :language ORDER BY name ASC")
    suspend fun selectStatusNotOrderByName(status: Int, language: String): List<HighlightTag>

    /**
     * Room maps result columns by name, so the caller's SQL must return the columns
     * HighlightTagRelation expects.
     */
    @RawQuery
    suspend fun searchWithRelation(query: SimpleSQLiteQuery): List<HighlightTagRelation>

    @RawQuery
    suspend fun search(query: SimpleSQLiteQuery): List<HighlightTag>

    /**
     * Deletes rows matched by server-side api_id rather than by local id.
     */
    @Query("DELETE FROM highlight_tag WHERE api_id IN (:apiIds)")
    @Transaction
    suspend fun deleteByApiIds(apiIds: List<Long>)

    /**
     * Returns null when no row has this api_id.
     */
    @Query("SELECT * FROM highlight_tag WHERE api_id = :apiId")
    suspend fun selectByApiId(apiId: Long): HighlightTag?

    @Query("SELECT api_id FROM highlight_tag WHERE id IN (:ids)")
    suspend fun selectApiIdsById(ids: List<Long>): List<Long>

    @Query("SELECT * FROM highlight_tag WHERE status = :status")
    suspend fun selectByStatus(status: Int): List<HighlightTag>

    @Query("DELETE FROM highlight_tag")
    suspend fun deleteAll()

    /**
     * The per-tag count sits in a correlated subquery, so a tag with no matching highlights still
     * appears with amount 0. For example, a tag on three highlights of this type, one of them with
     * status 2, gets amount 2.
     */
    @Transaction
    @Query("""SELECT ht.id, ht.api_id, ht.name, ht.status, 
   (SELECT COUNT(bht.highlight_tag_id) FROM bible_highlight_tag bht 
   JOIN bible_highlight bh ON bht.bible_highlight_id = bh.id 
   JOIN verse v ON bh.start_verse_id = v.id
   WHERE bht.highlight_tag_id = ht.id 
   AND v.language = :language 
   AND ht.status <> 2
   AND bh.status <> 2
  AND bh.type = :highlightType) as amount
 FROM highlight_tag ht
 WHERE ht.status <> 2
 AND ht.lang = :language
 GROUP BY ht.id
 ORDER BY ht.name COLLATE NOCASE ASC """)
    suspend fun selectNotDeletedBibleHighlightTags(
        highlightType: Int,
        language: String
    ): List<HighlightTagRelation>

    /**
     * Works like the Bible version, but the language comes from the comment linked to each
     * highlight.
     */
    @Transaction
    @Query("""SELECT ht.id, ht.api_id, ht.name, ht.status, 
       (SELECT COUNT(cht.highlight_tag_id) FROM comment_highlight_tag cht 
       JOIN comment_highlight ch ON cht.comment_highlight_id = ch.id 
       JOIN comment co ON ch.comment_id = co.id                                      
       WHERE cht.highlight_tag_id = ht.id 
       AND co.language = :language 
       AND ht.status <> 2
       AND ch.status <> 2
      AND ch.type = :highlightType) as amount
 FROM highlight_tag ht
 WHERE ht.status <> 2 AND ht.lang = :language
 GROUP BY ht.id
 ORDER BY ht.name COLLATE NOCASE ASC """)
    suspend fun selectNotDeletedCommentHighlightTags(
        highlightType: Int,
        language: String
    ): List<HighlightTagRelation>
}
