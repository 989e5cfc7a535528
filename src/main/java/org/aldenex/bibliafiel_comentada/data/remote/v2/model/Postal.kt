/*
 * Parcelable wrapper for a postal code string, nested in LocationResponse.
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Postal(val code: String) : Parcelable
