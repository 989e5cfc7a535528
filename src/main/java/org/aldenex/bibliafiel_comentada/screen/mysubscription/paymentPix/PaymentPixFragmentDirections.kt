/*
 * Describes the two navigation actions that leave the Pix payment screen. Each one pairs a
 * destination action ID with a Bundle built from its fields. Callers get instances through the
 * companion's factory functions, which return the plain NavDirections type. The outer class's
 * constructor is private, so it cannot be instantiated.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class PaymentPixFragmentDirections private constructor() {
    /**
     * The type argument has no default and must be given. screenOrigin is stored under the
     * snake_case key "screen_origin", so the receiving screen has to read that exact key.
     */
    data class ActionPaymentPixFragmentToChangeBillingWebView(
        val type: String,
        val screenOrigin: String = "mySubscription"
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentPixFragment_to_changeBillingWebView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putString("screen_origin", this.screenOrigin)
                return result
            }
    }

    /**
     * Every field has a default, so a call with no arguments yields origin "null", id 0,
     * fromCreditCard false, message "Sucesso", an empty toolbar title and screenOrigin
     * "mySubscription".
     */
    data class ActionPaymentPixFragmentToSubscriptionResult(
        val origin: String = "null",
        val subscriptionPaymentId: Int = 0,
        val fromCreditCard: Boolean = false,
        val message: String = "Sucesso",
        val toolbarTitle: String = "",
        val screenOrigin: String = "mySubscription"
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentPixFragment_to_subscriptionResult

        /**
         * Each read of this getter builds a new Bundle from the current field values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("origin", this.origin)
                result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
                result.putBoolean("fromCreditCard", this.fromCreditCard)
                result.putString("message", this.message)
                result.putString("toolbarTitle", this.toolbarTitle)
                result.putString("screen_origin", this.screenOrigin)
                return result
            }
    }

    companion object {
        fun actionPaymentPixFragmentToChangeBillingWebView(
            type: String,
            screenOrigin: String = "mySubscription"
        ): NavDirections = ActionPaymentPixFragmentToChangeBillingWebView(type, screenOrigin)

        /**
         * The factory passes its arguments to the constructor by position. Several of them are
         * Strings, so reordering either parameter list would swap values with no compile error.
         */
        fun actionPaymentPixFragmentToSubscriptionResult(
            origin: String = "null",
            subscriptionPaymentId: Int = 0,
            fromCreditCard: Boolean = false,
            message: String = "Sucesso",
            toolbarTitle: String = "",
            screenOrigin: String = "mySubscription"
        ): NavDirections = ActionPaymentPixFragmentToSubscriptionResult(origin,
                subscriptionPaymentId, fromCreditCard, message, toolbarTitle, screenOrigin)
    }
}
