/*
 * Holds a login request's credentials, language and device details for Gson, which writes the four
 * annotated properties under snake_case JSON keys.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.login

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; by default Gson leaves null fields out of the JSON.
 */
data class LoginRequestBody(
    val email: String?,
    val password: String?,
    val lang: String?,
    @SerializedName("device_model")
    val deviceModel: String?,
    @SerializedName("device_name")
    val deviceName: String?,
    @SerializedName("device_manufacturer")
    val deviceManufacturer: String?,
    @SerializedName("os_version")
    val osVersion: String?,
    @SerializedName("device_id")
    val deviceId: String?
)
