/*
 * Holds one subscription payment record decoded from JSON by Gson, with snake_case keys mapped
 * through SerializedName, and lets it travel between Android components as a Parcelable. Every
 * property is nullable, so a payload that omits a key leaves that property null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AppliedVoucher

/**
 * Parcelize generates the parcel code from the constructor properties, so each nested type such as
 * Subscription, PaymentMethod, TrialPeriod, Language or AppliedVoucher must itself be parcelable.
 * Amounts come both as cents and as preformatted strings, e.g. amountInCents 1990 means 19.90.
 * Subscription is the only var, so it can be replaced after decoding.
 */
@Parcelize
data class SubscriptionPayment(
    val id: Long?,
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("subscription_id") val subscriptionId: Long?,
    var subscription: Subscription?,
    @SerializedName("payment_method_id") val paymentMethodId: Long?,
    @SerializedName("premium_plan") val premiumPlan: PremiumPlan?,
    @SerializedName("payment_method") val paymentMethod: PaymentMethod?,
    @SerializedName("trial_period_id") val trialPeriodId: Int?,
    @SerializedName("trial_period") val trialPeriod: TrialPeriod?,
    val status: String?,
    @SerializedName("card_summary") val cardSummary: String?,
    @SerializedName("card_brand") val cardBrand: String?,
    @SerializedName("pix_payment_data") val pixPaymentData: String?,
    @SerializedName("pix_qrcode_url") val pixQrcodeUrl: String?,
    @SerializedName("pix_qrcode_data") val pixQrcodeData: String?,
    @SerializedName("amount_in_cents") val amountInCents: Long?,
    @SerializedName("formatted_amount") val formattedAmount: String?,
    @SerializedName("total_amount_in_cents") val totalAmountInCents: Long?,
    @SerializedName("formatted_total_amount") val formattedTotalAmount: String?,
    @SerializedName("in_grace_period") val inGracePeriod: Boolean?,
    val amount: Double?,
    val success: Boolean?,
    @SerializedName("ends_at") val endsAt: Date?,
    @SerializedName("expires_at") val expiresAt: Date?,
    @SerializedName("billing_date") val billingDate: Date?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    val languages: List<Language>?,
    @SerializedName("deleted_at") val deletedAt: Date?,
    @SerializedName("applied_voucher") val appliedVoucher: AppliedVoucher?
) : Parcelable
