/*
 * Manages plan readings by plan and day, returned either as plain rows or as relations with their
 * chapters, and replaces the whole table at once.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.ReadingChapterRelation

@Dao
interface ReadingDao : BaseDao<Reading> {

    @Query("DELETE FROM reading")
    suspend fun deleteAll()

    @Query("SELECT * FROM reading WHERE reading_plan_id = :readingPlanId AND day = :day")
    suspend fun fetchByReadingPlanIdAndDay(readingPlanId: Long, day: Int): List<Reading>

    /**
     * Uses the same filter as the plain fetch; the transaction keeps the extra chapter lookups
     * Room makes for the relation consistent with the reading rows.
     */
    @Transaction
    @Query("SELECT * FROM reading WHERE reading_plan_id = :readingPlanId AND day = :day")
    suspend fun fetchRelationByReadingPlanIdAndDay(readingPlanId: Long, day: Int): List<ReadingChapterRelation>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(readings: List<Reading>)

    /**
     * Clears and refills the table in one transaction. IGNORE skips rows that clash on a key, so
     * when the list holds duplicates only the earlier row is kept.
     */
    @Transaction
    suspend fun deleteAndInsertAll(readings: List<Reading>) {
        deleteAll()
        insertAll(readings)
    }
}
