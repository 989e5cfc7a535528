/*
 * Carries the remaining query count sent with a location result.
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Reads the snake_case queries_remaining JSON key into an Int.
 */
@Parcelize
data class Maxmind(@SerializedName("queries_remaining") val queriesRemaining: Int) : Parcelable
