/*
 * Holds one subscription record that Gson builds from snake_case JSON, with plan, payment, card,
 * language and next-payment details nested inside. The record can be handed between Android
 * components as a Parcelable. Note that the JSON key plan_change_type fills the reactivation
 * field.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property in declaration order, so each nested type must be
 * one it can write. Gson fills the fields directly rather than through this constructor, so absent
 * id or user_id keys leave them at 0. Unannotated properties such as status and languages match
 * JSON keys spelled the same way. Only subscriptionPayment is a var, so it can be replaced after
 * parsing.
 */
@Parcelize
data class Subscription(
    val id: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("premium_plan_id")
    val premiumPlanId: Long?,
    @SerializedName("subscription_payment_id")
    val subscriptionPaymentId: Long?,
    val status: String?,
    @SerializedName("subscribed_at")
    val subscribedAt: Date?,
    @SerializedName("renewed_at")
    val renewedAt: Date?,
    @SerializedName("ends_at")
    val endsAt: Date?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("deleted_at")
    val deletedAt: Date?,
    @SerializedName("subscription_payment")
    var subscriptionPayment: SubscriptionPayment?,
    @SerializedName("payment_method_id")
    val paymentMethodId: Long?,
    @SerializedName("premium_plan")
    val premiumPlan: PremiumPlan?,
    @SerializedName("next_premium_plan_id")
    val nextPremiumPlanId: Long?,
    @SerializedName("next_premium_plan")
    val nextPremiumPlan: PremiumPlan?,
    @SerializedName("credit_card")
    val creditCard: CreditCard?,
    val languages: List<Language>?,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod?,
    @SerializedName("formatted_amount")
    val formattedAmount: String?,
    @SerializedName("next_plans_info")
    val nextPlansInfo: NextPlansInfo?,
    @SerializedName("plan_change_type")
    val reactivation: String?,
    @SerializedName("canceled_at_trial")
    val canceledAtTrial: Boolean?,
    @SerializedName("in_grace_period")
    val inGracePeriod: Boolean?,
    @SerializedName("next_payment")
    val nextPayment: NextPayment?
): Parcelable
