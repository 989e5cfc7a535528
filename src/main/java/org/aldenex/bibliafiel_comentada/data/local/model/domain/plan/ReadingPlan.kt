/*
 * Defines the Room row for a reading plan, also Parcelable so it can be passed between Android
 * components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.plan

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id is never generated, so callers must supply it; every other column may be null, and
 * subscribedAt is the only mutable field.
 */
@Parcelize
@Entity(tableName = "reading_plan")
data class ReadingPlan(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo val id: Long,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "time") val time: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "thumbnail") val thumbnail: String?,
    @ColumnInfo(name = "subscribed_at") var subscribedAt: String?,
) : Parcelable
