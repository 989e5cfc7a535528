/*
 * Keeps the plan_daily_reading table, reading its rows by plan and replacing the table's whole
 * content at once.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading

@Dao
interface PlanDailyReadingDao : BaseDao<PlanDailyReading> {

    @Query("DELETE FROM plan_daily_reading")
    suspend fun deleteAll()

    @Query("SELECT * FROM plan_daily_reading WHERE reading_plan_id = :readingPlanId")
    @Transaction
    suspend fun fetchByReadingPlanId(readingPlanId: Long): List<PlanDailyReading>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(readings: List<PlanDailyReading>)

    /**
     * The delete and the insert run in one transaction, so readers never see the table empty and a
     * failed insert rolls back the delete. Rows in the list that clash on a key are skipped by
     * IGNORE.
     */
    @Transaction
    suspend fun deleteAndInsertAll(readings: List<PlanDailyReading>) {
        deleteAll()
        insertAll(readings)
    }
}
