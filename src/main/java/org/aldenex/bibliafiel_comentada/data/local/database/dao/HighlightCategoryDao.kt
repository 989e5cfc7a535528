/*
 * Room DAO for the highlight_category table, adding reads and deletes on top of the generic
 * operations inherited from BaseDao. Fixed queries leave out rows whose status is 2, and the two
 * counting queries attach to each category the number of its bible or comment highlights in one
 * language. Raw queries let callers supply their own SQL.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation

@Dao
interface HighlightCategoryDao : BaseDao<HighlightCategory> {

    /**
     * Sorting uses COLLATE NOCASE, so "apple" comes before "Banana" whatever the case of the first
     * letter.
     */
    @Query("SELECT * FROM highlight_category WHERE status <> 2 AND lang = :language ORDER BY name COLLATE NOCASE ASC")
    suspend fun selectAllNotDeleted(language: String): List<HighlightCategory>

    /**
     * Room binds one parameter per list element; an empty list gives IN () and matches no rows.
     */
    @Query("DELETE FROM highlight_category WHERE api_id IN (:apiIds)")
    @Transaction
    suspend fun deleteByApiIds(apiIds: List<Long>)

    /**
     * Same filter and order as selectAllNotDeleted, but for every language.
     */
    @Query("SELECT * FROM highlight_category WHERE status <> 2 ORDER BY name COLLATE NOCASE ASC")
    suspend fun selectNotDeleted(): List<HighlightCategory>

    /**
     * The caller writes the SQL, so its result columns must match the HighlightCategoryRelation
     * field names that Room maps by.
     */
    @RawQuery
    suspend fun searchWithRelation(query: SimpleSQLiteQuery): List<HighlightCategoryRelation>

    @RawQuery
    suspend fun search(query: SimpleSQLiteQuery): List<HighlightCategory>

    /**
     * Returns null when no row has this api_id, and the first row when several do.
     */
    @Query("SELECT * FROM highlight_category WHERE api_id = :apiId")
    suspend fun selectByApiId(apiId: Long): HighlightCategory?

    @Query("SELECT * FROM highlight_category WHERE status = :status")
    suspend fun selectByStatus(status: Int): List<HighlightCategory>

    /**
     * This sort uses the default binary collation, so "Zeta" comes before "alpha".
     */
    @Query("SELECT * FROM highlight_category WHERE status <> :status ORDER BY name ASC")
    suspend fun selectStatusNotOrderByName(status: Int): List<HighlightCategory>


    /**
     * Has no WHERE clause, so it empties the table for every language and status.
     */
    @Query("DELETE FROM highlight_category")
    suspend fun deleteAll()

    /**
     * The correlated subquery makes amount. It counts highlights of the given type whose start
     * verse has the same language and whose status is not 2. Categories with no matches still
     * appear, with amount 0. For example, three matching highlights, one with status 2, give
     * amount 2.
     */
    @Transaction
    @Query("""SELECT hc.id, hc.api_id, hc.name, hc.status,
        (SELECT COUNT(bh.id) FROM bible_highlight bh
        JOIN verse v ON bh.start_verse_id = v.id
        WHERE bh.highlight_category_id = hc.id
        AND v.language = :language
        AND bh.status <> 2
       AND bh.type = :highlightType) as amount
  FROM highlight_category hc
  WHERE hc.status <> 2
  AND hc.lang = :language
  GROUP BY hc.id
  ORDER BY hc.name COLLATE NOCASE ASC 
  """)
    suspend fun selectNotDeletedBibleHighlightCategories(
        highlightType: Int,
        language: String
    ): List<HighlightCategoryRelation>

    /**
     * Same as the bible variant, but it counts comment_highlight rows. Their language comes from
     * the joined comment row rather than a verse.
     */
    @Transaction
    @Query("""SELECT hc.id, hc.api_id, hc.name, hc.status,
        (SELECT COUNT(ch.id) FROM comment_highlight ch
        JOIN comment co ON ch.comment_id = co.id
        WHERE ch.highlight_category_id = hc.id
        AND co.language = :language
       AND ch.status <> 2
       AND ch.type = :highlightType) as amount
  FROM highlight_category hc
  WHERE hc.status <> 2 AND hc.lang = :language
  GROUP BY hc.id
  ORDER BY hc.name COLLATE NOCASE ASC 
  """)
    suspend fun selectNotDeletedCommentHighlightCategories(
        highlightType: Int,
        language: String
    ): List<HighlightCategoryRelation>
}
