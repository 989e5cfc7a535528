/*
 * Holds a parsed location result whose nested parts are all Parcelable, so the whole tree can
 * travel in a Bundle or Intent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The registered_country JSON key is mapped to registeredCountry and reuses the Country type.
 */
@Parcelize
data class LocationResponse(val city: City, val continent: Continent, val country: Country, val location: Location, val maxmind: Maxmind, val postal: Postal, @SerializedName("registered_country") val registeredCountry: Country, val subdivisions: List<Subdivision>, val traits: Traits) : Parcelable
