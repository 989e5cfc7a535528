/*
 * Room access to verse_favorite, building on BaseDao with lookups by api id, verse and status, and
 * deletes by row id, by api ids or of all rows. The listing query joins each favorite to its
 * verse, chapter and book, keeps one language and puts the newest created_at first.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.VerseFavoriteRelation

@Dao
interface VerseFavoriteDao : BaseDao<VerseFavorite> {

    /**
     * Joined columns get vs_, ch_ and bk_ aliases so they do not clash with the names from vf.*,
     * and rows with status 2 are left out.
     */
    @Query(" SELECT vf.*, " +
            "   v.id AS vs_id, v.number AS vs_number, " +
            "   ch.id as ch_id, ch.number as ch_number, ch.text as ch_text, " +
            "   b.id as bk_id, b.name as bk_name " +
            " FROM verse_favorite vf " +
            " JOIN verse v ON vf.verse_id = v.id " +
            " JOIN chapter ch ON vf.chapter_id == ch.id " +
            " JOIN book b ON b.id = ch.book_id " +
            " WHERE vf.status <> 2 AND v.language = :language" +
            " ORDER BY vf.created_at DESC ")
    @Transaction
    suspend fun fetchNotDeleted(language: String): MutableList<VerseFavoriteRelation>?

    @Query("SELECT * FROM verse_favorite WHERE api_id = :apiId")
    suspend fun fetchByApiId(apiId: Long): VerseFavorite?

    @Query(" SELECT * FROM verse_favorite WHERE verse_id = :verseId ORDER BY id DESC")
    suspend fun fetchByVerseId(verseId: Long): VerseFavorite?

    @Query(" DELETE FROM verse_favorite WHERE id = :bibleNoteId")
    suspend fun delete(bibleNoteId: Long): Int

    /**
     * Room expands apiIds into the IN list, and an empty list matches no row.
     */
    @Transaction
    @Query(" DELETE FROM verse_favorite WHERE api_id IN (:apiIds)")
    suspend fun deleteByApiIds(apiIds: List<Long>)

    @Query(" DELETE FROM verse_favorite")
    suspend fun deleteAll()

    /**
     * Unlike the listing above, this query has no join and no language filter.
     */
    @Query(" SELECT * FROM verse_favorite WHERE status = :status")
    suspend fun fetchByStatus(status: Int): MutableList<VerseFavorite>?

}
