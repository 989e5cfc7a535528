/*
 * Holds a voucher reply with a required message and an optional app_message text, parcelable
 * through the kotlinx.android.parcel annotation.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoucherResponse(
    @SerializedName("app_message")
    val appMessage: String?,
    val message: String,
): Parcelable
