/*
 * Models a login response that Gson fills from the JSON keys token, paid_bible, user and
 * paid_modules; every field is nullable, so a missing key leaves null.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.login

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.payment.PaidModules
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

/**
 * Parcelize generates the Parcelable code; subscription has no SerializedName, so Gson matches it
 * by its field name.
 */
@Parcelize
data class Authentication(
    @SerializedName("token")
    val token: String?,
    @SerializedName("paid_bible")
    var paidBible: Boolean?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("paid_modules")
    var paidModules: PaidModules?,
    var subscription: Subscription?
) : Parcelable
