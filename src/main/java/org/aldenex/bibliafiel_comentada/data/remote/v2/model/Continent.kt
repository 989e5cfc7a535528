/*
 * Holds a continent record that Gson maps from JSON and that can be passed as a Parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class Continent(
    val code: String,
    @SerializedName("geoname_id")
    val geonameId: Int,
    val names: Map<String, String>
) : Parcelable
