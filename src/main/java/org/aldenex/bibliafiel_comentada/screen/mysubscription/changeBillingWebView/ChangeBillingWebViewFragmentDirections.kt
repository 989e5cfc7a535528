/*
 * Builds the navigation actions that leave the billing web-view screen, one toward the Pix payment
 * screen and one toward the subscription result screen. Each action is a data class that exposes
 * its destination id and packs its fields into a fresh Bundle on every read of arguments. The
 * companion functions are the entry points that construct these actions.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class ChangeBillingWebViewFragmentDirections private constructor() {
    /**
     * The "null" defaults are the four-letter text, not a null reference, so receivers always get
     * a non-null string.
     */
    data class ActionChangeBillingWebViewFragmentToPaymentPixFragment(
            val origin: String = "null",
            val subscriptionPaymentId: Int = 0) : NavDirections {
        override val actionId: Int = R.id.action_changeBillingWebViewFragment_to_paymentPixFragment

        override val arguments: Bundle
                get() {
                val result = Bundle()
                result.putString("origin", this.origin)
                result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
                return result
            }
    }

    data class ActionChangeBillingWebViewFragmentToSubscriptionResult(
            val message: String = "Sucesso",
            val toolbarTitle: String = "",
            val origin: String = "null",
            val fromCreditCard: Boolean = false,
            val subscriptionPaymentId: Int = 0,
            val screenOrigin: String = "mySubscription") : NavDirections {
        override val actionId: Int = R.id.action_changeBillingWebViewFragment_to_subscriptionResult

        override val arguments: Bundle
                get() {
                val result = Bundle()
                result.putString("message", this.message)
                result.putString("toolbarTitle", this.toolbarTitle)
                result.putString("origin", this.origin)
                result.putBoolean("fromCreditCard", this.fromCreditCard)
                result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
                // Uses the same "screen_origin" key that ChangeBillingWebViewFragmentArgs reads,
                // so the value travels by that key rather than by its property name.
                result.putString("screen_origin", this.screenOrigin)
                return result
            }
    }

    companion object {
        fun actionChangeBillingWebViewFragmentToPaymentPixFragment(origin: String = "null",
                subscriptionPaymentId: Int = 0): NavDirections =
                ActionChangeBillingWebViewFragmentToPaymentPixFragment(origin, subscriptionPaymentId)

        /**
         * The parameters map by position onto fields with different names: resultMessage becomes
         * message, title becomes toolbarTitle, type becomes origin and successMessage becomes
         * fromCreditCard.
         */
        fun actionChangeBillingWebViewFragmentToSubscriptionResult(resultMessage: String = "Sucesso",
                title: String = "", type: String = "null", successMessage: Boolean =
                false, subscriptionPaymentId: Int = 0, screenOrigin: String = "mySubscription"):
                NavDirections = ActionChangeBillingWebViewFragmentToSubscriptionResult(resultMessage,
                title, type, successMessage, subscriptionPaymentId, screenOrigin)
    }
}
