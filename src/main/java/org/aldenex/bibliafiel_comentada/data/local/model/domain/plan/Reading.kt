/*
 * Room table and Parcelable for a reading that spans a start and end chapter, linked to a plan and
 * a day.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.plan

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "reading")
@Parcelize
data class Reading(
    @PrimaryKey(autoGenerate = false) @ColumnInfo
    val id: Long,
    @ColumnInfo(name = "day")
    val day: Int?,
    @ColumnInfo(name = "is_finished")
    var isFinished: Boolean?,
    @ColumnInfo(name = "end_chapter_id")
    val endChapterId: Long?,
    @ColumnInfo(name = "start_chapter_id")
    val startChapterId: Long?,
    @ColumnInfo(name = "reading_plan_id")
    val readingPlanId: Long?


): Parcelable
