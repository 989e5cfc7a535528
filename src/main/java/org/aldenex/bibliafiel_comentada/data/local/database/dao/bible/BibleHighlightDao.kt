/*
 * Manages verse highlights and the queries that report on them. Rows are fetched by api_id, local
 * id or status, optionally with category or verse, chapter and book context. Counts per type, per
 * category and per tag exclude status 2. search runs caller-built SQL whose columns must fit
 * HighlightBibleRelation.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation

@Dao
interface BibleHighlightDao : BaseDao<BibleHighlight> {

    @Query("SELECT * FROM bible_highlight WHERE api_id = :apiId")
    suspend fun fetchByApiId(apiId: Long): BibleHighlight

    @Query("DELETE FROM bible_highlight WHERE api_id IN (:apiIds)")
    @Transaction
    suspend fun deleteByApiIds(apiIds: List<Long>)

    @Transaction
    @Query("SELECT * FROM bible_highlight WHERE id = :bibleHighlightId")
    suspend fun fetchById(bibleHighlightId: Long): BibleHighlightRelation

    /**
     * The LEFT JOIN keeps highlights that have no category. Their cat_ columns come back null.
     */
    @Query("SELECT bh.*,  cat.id as cat_id, cat.api_id as cat_api_id, cat.status as cat_status" +
            "  FROM bible_highlight bh" +
            "  LEFT JOIN highlight_category cat ON bh.highlight_category_id == cat.id" +
            "  WHERE bh.status = :status "
    )
    suspend fun fetchByStatus(status: Int): List<HighlightBibleRelation>

    /**
     * The context comes from the start verse only, through its chapter and book. A highlight whose
     * start verse is missing produces no row.
     */
    @Query("SELECT bh.*," +
            "     v.id as vs_id, v.number as vs_number," +
            "     c.id as ch_id, c.number as ch_number, c.text as ch_text," +
            "     b.id as bk_id, b.name as bk_name" +
            "  FROM bible_highlight bh JOIN verse v ON bh.start_verse_id = v.id" +
            "  JOIN chapter c ON v.chapter_id = c.id" +
            "  JOIN book b ON c.book_id = b.id" +
            "  WHERE bh.id = :bibleHighlightId")
    suspend fun fetchHighlightBibleRelationById(bibleHighlightId: Long): HighlightBibleRelation

    /**
     * Room runs whatever SQL the caller builds, so the selected columns and aliases must line up
     * with HighlightBibleRelation's fields.
     */
    @RawQuery
    suspend fun search(query: SimpleSQLiteQuery): List<HighlightBibleRelation>

    @Query("DELETE FROM bible_highlight")
    suspend fun deleteAll()

    /**
     * The inner join with highlight_color limits the count to highlights whose color row exists in
     * the given language. Rows with status 2 are not counted.
     */
    @Query("SELECT COUNT(b.id) FROM bible_highlight b" +
            " JOIN highlight_color h ON h.id = b.color_id" +
            "  WHERE h.language = :language AND b.type = :type AND b.status <> 2")
    suspend fun selectCountByType(type: Int, language: String): Int

    /**
     * Returns the raw highlight rows of a category, skipping status 2. No relations are loaded.
     */
    @Query(
        "SELECT * FROM bible_highlight "
        + " WHERE highlight_category_id = :categoryId AND status <> 2"
    )
    suspend fun fetchBibleHighlightByCategoryId(categoryId: Long): List<BibleHighlight>

    @Query(
        "SELECT COUNT(id) FROM bible_highlight "
        + " WHERE highlight_category_id = :categoryId AND status <> 2"
    )
    suspend fun fetchCountByCategoryId(categoryId: Long): Long

}
