/*
 * Carries network-connection traits read from JSON by Gson, with snake_case keys mapped to
 * properties, and can be passed between Android components as a Parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties, so all five
 * fields travel in the parcel.
 */
@Parcelize
data class Traits(
    @SerializedName("autonomous_system_number") val autonomousSystemNumber: Int,
    @SerializedName("autonomous_system_organization")
    val autonomousSystemOrganization: String,
    @SerializedName("connection_type") val connectionType: String,
    val isp: String,
    val organization: String
) : Parcelable
