/*
 * Records reading-history entries that point at verses and reads them back joined with their
 * verse, chapter and book details. Deletes for syncing go by api_id. Listing uses QUERY_ALL plus a
 * WHERE clause plus QUERY_ORDER, or raw SQL that the caller builds and passes to search.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.historic

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation

@Dao
interface HistoricDao : BaseDao<Historic> {

    @Query("DELETE FROM historic")
    suspend fun deleteAll()

    @Transaction
    @Query("DELETE FROM historic WHERE api_id IN (:apiIds)")
    suspend fun deleteByApiIds(apiIds: List<Long>)

    /**
     * Returns the row with the highest id, or null on an empty table, because MAX(id) is then NULL
     * and matches no row.
     */
    @Query("SELECT * FROM historic WHERE id = (SELECT MAX(id) FROM historic)")
    suspend fun fetchLast(): Historic?

    @RawQuery
    suspend fun search(query: SimpleSQLiteQuery): List<HistoricRelation>

    @Query("SELECT * FROM historic WHERE api_id = :apiId")
    suspend fun fetchByApiId(apiId: Long): Historic?

    @Query(Queries.QUERY_ALL + " WHERE h.status <> :status AND h.lang = :language " + Queries.QUERY_ORDER)
    suspend fun fetchAllByStatusDiff(status: Int, language: String): List<HistoricRelation>

    @Query("SELECT * FROM historic WHERE status = :status")
    suspend fun fetchByStatus(status: Int): List<Historic>

    /**
     * There is no WHERE clause, so every history row gets the given status.
     */
    @Query("UPDATE historic SET status = :status")
    suspend fun updateStatusAll(status: Int)

    private object Queries {
        // The inner joins drop history rows whose verse, chapter or book is missing. Aliases such
        // as vs_id and bk_name are the column names that results are mapped from.
        const val QUERY_ALL = "SELECT h.id, h.created_at, h.verse_id, " +
                "   v.id as vs_id, v.number as vs_number, v.text as vs_text, " +
                "   c.id as ch_id, c.number as ch_number, " +
                "   b.id as bk_id, b.name as bk_name " +
                " FROM historic h " +
                "   JOIN verse v ON v.id = h.verse_id " +
                "   JOIN chapter c ON c.id = v.chapter_id " +
                "   JOIN book b ON b.id = c.book_id "
        const val QUERY_ORDER = " ORDER BY created_at DESC"
    }
}
