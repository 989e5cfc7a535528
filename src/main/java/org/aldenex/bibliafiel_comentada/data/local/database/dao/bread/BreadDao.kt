/*
 * Stores bread entries keyed by day and language, with a bulk insert, a full wipe, and counts. A
 * LiveData query lets callers observe the entry for one day.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bread

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread

@Dao
interface BreadDao: BaseDao<Bread>{
    /**
     * Writes the whole list in one transaction, and rows with a conflicting key replace the stored
     * ones.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(breads: List<Bread>)

    @Query("DELETE FROM bread")
    suspend fun deleteAll()

    /**
     * Returns LiveData, so it is not suspend, and Room reruns the query whenever the bread table
     * changes.
     */
    @Query("SELECT * FROM bread WHERE DAY = :day AND lang = :lang ")
    fun fetchBreadByDay(
        day: Int,
        lang: String
    ): LiveData<Bread>

    @Query("SELECT COUNT(*) FROM bread WHERE lang = :lang")
    suspend fun count(lang: String): Int

    /**
     * Returns 0 when no entry exists for that day and language.
     */
    @Query("SELECT COUNT(*) FROM bread WHERE DAY = :day AND lang = :lang ")
    suspend fun countBreadByDay(
        day: Int,
        lang: String
    ): Int
}
