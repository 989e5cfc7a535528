/*
 * Carries a server reply's message plus the SubscriptionPayment read from its JSON "data" field,
 * parcelable between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponsePix (
    val message: String,
    @SerializedName("data")
    val data: SubscriptionPayment
): Parcelable
