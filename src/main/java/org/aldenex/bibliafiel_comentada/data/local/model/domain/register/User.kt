/*
 * Holds a user's account record that Gson maps to and from JSON and Android passes between
 * components as a Parcelable. SerializedName maps snake_case keys to camelCase properties.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.register

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.payment.PaidModules
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AvailableVoucher

/**
 * Parcelize generates Parcel code for every constructor property, so new properties must be
 * parcelable. Only status and subscription can change after construction. A Kotlin call that omits
 * status gets 1.
 */
@Parcelize
data class User(
    val id: Long?,
    val name: String?,
    val email: String?,
    val token: String?,
    val phone: String?,
    val avatar: String?,
    val message: String?,
    val password: String?,
    @SerializedName("paid_bible") val paidBible: Boolean?,
    @SerializedName("paid_modules") val paidModules: PaidModules?,
    @SerializedName("password_confirmation") val passwordConfirmation: String?,
    @SerializedName("language") val language: String?,
    var status: Int = 1,
    var subscription: Subscription?,
    @SerializedName("used_trial") val usedTrial: Long?,
    @SerializedName("subscription_news") val subscriptionNews: Boolean?,
    @SerializedName("trial_period_available") val trialPeriodAvailable: Boolean,
    @SerializedName("available_voucher") val availableVoucher: AvailableVoucher?,
) : Parcelable
