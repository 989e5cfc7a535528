/*
 * Alert as received from the server. Gson maps it from snake_case field names, and it is
 * parcelable so it can pass between Android components. The three dates may be null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.alert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class Alert(
    val id: Int,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("expiration_date")
    val expirationDate: Date?,
    val viewed: Boolean,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?
) : Parcelable
