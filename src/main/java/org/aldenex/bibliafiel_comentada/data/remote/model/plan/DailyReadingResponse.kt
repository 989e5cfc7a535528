/*
 * Parcelable day of a reading plan with its readings; Gson leaves readings null when the key is
 * absent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.plan

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyReadingResponse(
    @SerializedName("day") val day: Int,
    @SerializedName("readings") val readings: List<ReadingResponse>?
) : Parcelable
