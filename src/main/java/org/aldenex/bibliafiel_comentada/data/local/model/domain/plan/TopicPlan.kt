/*
 * Links topics to reading plans many-to-many, one row per link.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.plan

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * The composite key lets each topic and plan pair appear only once.
 */
@Parcelize
@Entity(tableName = "topic_plan", primaryKeys = ["topic_id", "reading_plan_id"])
data class TopicPlan(
    @ColumnInfo(name = "topic_id") val topicId: Long, // id topic
    @ColumnInfo(name = "reading_plan_id") val readingPlanId: Long, // id plan
) : Parcelable
