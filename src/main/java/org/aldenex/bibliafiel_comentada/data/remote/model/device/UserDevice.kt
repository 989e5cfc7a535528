/*
 * Describes a user's device, with Gson mapping each property to a snake_case JSON key such as
 * device_id. It is Parcelable, so it can be passed between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.device

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDevice(
    val id: Int = 0,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("device_manufacturer")
    val deviceManufacturer: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("last_accessed_at")
    val lastAccess: Date
) : Parcelable
