/*
 * Room entity that tracks one day of a reading plan, with its date and finished flag.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.plan

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows only one row per plan and day.
 */
@Entity(tableName = "plan_daily_reading", primaryKeys = ["reading_plan_id", "day"] )
data class PlanDailyReading(
    @ColumnInfo(name = "day")
    val day: Int,
    @ColumnInfo(name = "date")
    var date: String?,
    @ColumnInfo(name = "is_finished")
    var isFinished: Boolean?,
    @ColumnInfo(name = "reading_plan_id")
    val readingPlanId: Long
)
