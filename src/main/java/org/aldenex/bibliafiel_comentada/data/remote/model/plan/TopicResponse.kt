/*
 * Holds a topic and its reading plans, mapped by Gson and made Parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.plan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * plans is nullable, so a missing "plans" key gives null, not an empty list.
 */
@Parcelize
data class TopicResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("plans") val plans: List<ReadingPlanResponse>?,
) : Parcelable
