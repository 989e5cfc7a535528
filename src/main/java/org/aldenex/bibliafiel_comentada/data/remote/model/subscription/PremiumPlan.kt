/*
 * Parcelable plan whose frequencyPeriod is read from the key frequency_period. Both fields are
 * nullable.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumPlan(
    val name: String?,
    @SerializedName("frequency_period")
    val frequencyPeriod: String?
) : Parcelable
