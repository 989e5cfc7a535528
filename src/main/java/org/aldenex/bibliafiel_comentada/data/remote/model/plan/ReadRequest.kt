/*
 * Parcelable request body naming one daily reading by ID, serialized under "daily_reading_id".
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.plan

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadRequest(
    @SerializedName(value = "daily_reading_id") val readingId: Long
) : Parcelable
