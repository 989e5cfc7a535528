/*
 * Holds a geographic position record that Gson maps from JSON, with snake_case keys renamed
 * through SerializedName.
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable implementation from these four constructor properties.
 */
@Parcelize
data class Location(
    @SerializedName("accuracy_radius")
    val accuracyRadius: Int,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("time_zone")
    val timeZone: String
) : Parcelable
