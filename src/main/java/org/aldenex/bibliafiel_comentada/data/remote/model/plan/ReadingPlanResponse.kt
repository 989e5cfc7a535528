/*
 * Holds one reading plan as the remote API returns it, including its list of daily readings. Gson
 * fills each property from the JSON key named in its @SerializedName. Parcelize generates the
 * Parcelable code, so the object can be put into a Bundle or Intent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.plan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties except id are nullable, so absent JSON keys stay null. Parcelize can only write
 * DailyReadingResponse elements if that type is parcelable. The active and isFinished flags are
 * kept as Int, not Boolean.
 */
@Parcelize
data class ReadingPlanResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("active") val active: Int?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("daily_reading") val dailyReadings: List<DailyReadingResponse>?,
    @SerializedName("description") val description: String?,
    @SerializedName("isFinished") val isFinished: Int?,
    @SerializedName("medal_id") val medalId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("percentage") val percentage: Int?,
    @SerializedName("plan_id") val planId: Int?,
    @SerializedName("subscribed_at") val subscribedAt: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("topic_id") val topicId: Int?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("user_id") val userId: Int?,
): Parcelable
