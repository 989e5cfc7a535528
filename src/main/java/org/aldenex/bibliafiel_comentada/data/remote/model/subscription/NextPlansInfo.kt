/*
 * Describes the plan that takes effect next: its premium plan, languages, start date and
 * preformatted amount, decoded by Gson and parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * fromReactivation is a nullable flag, so null stays distinct from false.
 */
@Parcelize
data class NextPlansInfo(
    @SerializedName("premium_plan")
    val premiumPlan: PremiumPlan?,
    val languages: List<Language>?,
    @SerializedName("from_reactivation")
    val fromReactivation: Boolean?,
    @SerializedName("begins_at")
    val beginsAt: Date?,
    @SerializedName("formatted_amount")
    val formattedAmount: String?,
) : Parcelable
