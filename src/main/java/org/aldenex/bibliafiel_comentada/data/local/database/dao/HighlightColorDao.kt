/*
 * Room DAO for highlight_color, with each read filtered by language. Two queries return LiveData,
 * so Room re-emits when the tables they read change. For each color they count the highlights of
 * one type whose status is not 2.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation

@Dao
interface HighlightColorDao : BaseDao<HighlightColor> {

    @Query("SELECT * FROM highlight_color where language = :language")
    suspend fun fetchAll(language: String): List<HighlightColor>

    /**
     * Ties in usage_amount are ordered by id, which keeps the order stable. limit caps the number
     * of rows returned.
     */
    @Query("SELECT * FROM highlight_color where language = :language ORDER BY usage_amount DESC, id ASC LIMIT :limit")
    suspend fun fetchMostUsed(limit: Int, language: String): List<HighlightColor>

    /**
     * A null id makes "id = NULL" in SQL, which matches nothing, so null is returned.
     */
    @Query("SELECT * FROM highlight_color WHERE id = :id and language = :language")
    suspend fun fetchById(id: Long?, language: String): HighlightColor?

    @Query(""" SELECT DISTINCT c.id, c.hexadecimal, c.name, 
    (SELECT COUNT (id) FROM bible_highlight h WHERE c.id = h.color_id AND h.type = :highlightType AND h.status <> 2) as amount FROM highlight_color c 
 WHERE amount > 0 and language = :language""")
    /**
     * The WHERE clause filters on the amount alias, so colors with no matching bible highlights
     * are dropped.
     */
    fun selectBibleColorAmountByHighlightType(
        highlightType: Int,
        language: String
    ): LiveData<List<HighlightColorRelation>>

    /**
     * Counts comment_highlight rows instead, and unlike the bible variant does not use DISTINCT.
     */
    @Query(""" SELECT c.id, c.hexadecimal, c.name, 
    (SELECT COUNT (id) FROM comment_highlight h WHERE c.id = h.color_id AND h.type = :highlightType AND h.status <> 2) as amount 
 FROM highlight_color c 
 WHERE amount > 0 and language = :language""")
    fun selectCommentColorAmountByHighlightType(
        highlightType: Int,
        language: String
    ): LiveData<List<HighlightColorRelation>>
}
