/*
 * Stores a reminder row that points at a reading plan through readingPlanId, with no foreign key
 * declared for that link.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.plan

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "reading_plan_reminder")
data class ReadingPlanReminder(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo val id: Long,
    @ColumnInfo(name = "time") val time: String,
    @ColumnInfo(name = "is_daily") val isDaily: Boolean,
    @ColumnInfo(name = "reading_plan_id") val readingPlanId: Long
): Parcelable
