/*
 * Gson reads a voucher offered to the user, and Parcelize makes it Parcelable for passing between
 * Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.user

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

import java.util.Date

/**
 * Only expirationDate may be null, and discountPercent is an Int here, unlike the Double in
 * AppliedVoucher.
 */
@Parcelize
data class AvailableVoucher(
    val id: Int,
    @SerializedName("expiration_date") val expirationDate: Date?,
    @SerializedName("discount_percent") val discountPercent: Int,
    @SerializedName("formatted_discount") val formattedDiscount: String
): Parcelable
