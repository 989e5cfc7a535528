/*
 * Stores reminders for reading plans, looked up by plan id, with a blocking and a suspending
 * version of the same lookup.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder

@Dao
interface ReadingPlanReminderDao : BaseDao<ReadingPlanReminder> {

    /**
     * This method is not suspend, so it blocks the calling thread and must run off the main
     * thread.
     */
    @Delete
    fun deleteReminder(obj: ReadingPlanReminder)

    @Query("SELECT * FROM reading_plan_reminder")
    suspend fun fetchAll(): List<ReadingPlanReminder>

    /**
     * Blocking twin of fetchByReadingPlanId; both return null when the plan has no reminder.
     */
    @Query("SELECT * FROM reading_plan_reminder WHERE reading_plan_id = :readingPlanId")
    fun getByReadingPlanId(readingPlanId: Long): ReadingPlanReminder?

    @Query("SELECT * FROM reading_plan_reminder WHERE reading_plan_id = :readingPlanId")
    suspend fun fetchByReadingPlanId(readingPlanId: Long): ReadingPlanReminder?
}
