/*
 * Gson reads an applied voucher from JSON, and Parcelize generates the Parcelable code so it can
 * be passed in a Bundle or Intent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.user

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

/**
 * id has no SerializedName, so its JSON key is id, and the amount comes both in cents and as
 * display text.
 */
@Parcelize
data class AppliedVoucher(
    val id: Int,
    @SerializedName("amount_in_cents") val amountInCents: Int,
    @SerializedName("formatted_amount") val formattedAmount: String,
    @SerializedName("discount_percent") val discountPercent: Double,
    @SerializedName("formatted_discount_percent") val formattedDiscountPercent: String
): Parcelable
