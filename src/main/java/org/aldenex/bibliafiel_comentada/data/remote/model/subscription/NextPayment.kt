/*
 * Describes the upcoming charge: its date, a preformatted amount string and the amount in cents,
 * each nullable when absent from JSON.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NextPayment(
    val date: Date?,
    @SerializedName("formatted_amount")
    val formattedAmount: String?,
    @SerializedName("amount_in_cents")
    val amountInCents: Int?,
) : Parcelable
