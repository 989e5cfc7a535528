/*
 * Models a trial period whose snake_case JSON date fields map to Date properties, parcelable for
 * Android Bundles.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must handle missing values.
 */
@Parcelize
data class TrialPeriod (
    val id: Long?,
    @SerializedName("start_date")
    val startDate: Date?,
    @SerializedName("end_date")
    val endDate: Date?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?
) : Parcelable
