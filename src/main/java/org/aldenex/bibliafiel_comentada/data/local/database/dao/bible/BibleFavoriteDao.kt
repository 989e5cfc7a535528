/*
 * Keeps the user's favorite chapters and reads them back joined to their chapter and book. Rows
 * are located either by server api_id, for syncing, or by a status value. Lists for display skip
 * status 2 and come newest first; status lookups return the book's abbreviation, number and
 * testament as well.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteBibleRelation

@Dao
interface BibleFavoriteDao : BaseDao<BibleFavorite> {

    /**
     * Looks up a favorite by the id it has on the server rather than the local primary key.
     */
    @Query("SELECT * FROM bible_favorite WHERE api_id = :apiId")
    suspend fun fetchByApiId(apiId: Long): BibleFavorite

    /**
     * All ids are removed in one DELETE statement; ids with no matching row are ignored.
     */
    @Query("DELETE FROM bible_favorite WHERE api_id IN (:apiIds)")
    @Transaction
    suspend fun deleteByApiIds(apiIds: List<Long>)

    /**
     * Includes the chapter text and filters language on the chapter. Ordering by created_at DESC
     * puts the newest favorite first.
     */
    @Transaction
    @Query(
        " SELECT bf.*," +
                "    ch.id as ch_id, ch.number as ch_number, ch.text as ch_text," +
                "    b.id as bk_id, b.name as bk_name" +
                "  FROM bible_favorite bf" +
                "  JOIN chapter ch ON bf.chapter_id == ch.id" +
                "  JOIN book b ON b.id = ch.book_id" +
                "  WHERE bf.status <> 2 AND ch.language = :language" +
                "  ORDER BY bf.created_at DESC "
    )
    suspend fun fetchNotDeleted(language: String): List<FavoriteBibleRelation>

    /**
     * Returns favorites with exactly this status in every language, with book fields prefixed bk_.
     * The unqualified status column refers to bible_favorite, the only table here that is filtered
     * on it.
     */
    @Query(
        " SELECT bf.*," +
                "    ch.id as ch_id, ch.number as ch_number," +
                "    b.id as bk_id, b.abbreviation as bk_abbreviation, b.number as bk_number, b.testament as bk_testament" +
                " FROM bible_favorite bf" +
                "  JOIN chapter ch ON bf.chapter_id == ch.id" +
                "  JOIN book b ON b.id = ch.book_id" +
                "  WHERE status = :status"
    )
    suspend fun fetchByStatus(status: Int): List<FavoriteBibleRelation>

    @Query("DELETE FROM bible_favorite")
    suspend fun deleteAll()

}
