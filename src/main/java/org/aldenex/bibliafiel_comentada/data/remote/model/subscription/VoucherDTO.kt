/*
 * Holds one voucher string as a Parcelable for passing between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoucherDTO(
    val voucher: String,
) : Parcelable
