/*
 * Carries a saved card's summary, brand, holder name and dates, decoded by Gson from snake_case
 * JSON keys and parcelable between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Only the three dates are nullable, so a missing date decodes to null.
 */
@Parcelize
data class CreditCard(
    val id: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("card_summary")
    val cardSummary: String,
    val brand: String,
    @SerializedName("expiry_date")
    val expiryDate: Date?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("card_holder_name")
    val cardHolderName: String,
) : Parcelable
