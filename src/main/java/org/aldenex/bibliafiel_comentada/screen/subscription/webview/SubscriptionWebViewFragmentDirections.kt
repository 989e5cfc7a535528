/*
 * Builds the navigation directions for the two actions leaving the subscription web view: one to
 * the subscription result screen and one to the Pix payment screen. Each data class pairs a fixed
 * action id with a Bundle of its properties. The companion functions only construct those classes,
 * using the same defaults.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SubscriptionWebViewFragmentDirections private constructor() {
  /**
   * Every parameter has a default, so the action can be built with no arguments. The origin
   * default is the four-letter text "null", not a Kotlin null.
   */
  data class ActionSubscriptionWebViewFragmentToSubscriptionResult(
    public val origin: String = "null",
    public val fromCreditCard: Boolean = false,
    public val subscriptionPaymentId: Int = 0,
    public val message: String = "Sucesso",
    public val toolbarTitle: String = "",
    public val screenOrigin: String = "mySubscription"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subscriptionWebViewFragment_to_subscriptionResult

    /**
     * This getter builds a new Bundle on every read, so edits to a Bundle it returned are not seen
     * on later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        result.putBoolean("fromCreditCard", this.fromCreditCard)
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        result.putString("message", this.message)
        result.putString("toolbarTitle", this.toolbarTitle)
        // The key is the snake_case "screen_origin", not the property name screenOrigin, so the
        // receiving side must read that exact key.
        result.putString("screen_origin", this.screenOrigin)
        return result
      }
  }

  /**
   * Carries only origin and subscriptionPaymentId, with the same defaults as the result action.
   */
  data class ActionToPaymentPix(
    public val origin: String = "null",
    public val subscriptionPaymentId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_paymentPix

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        return result
      }
  }

  public companion object {
    public fun actionSubscriptionWebViewFragmentToSubscriptionResult(
      origin: String = "null",
      fromCreditCard: Boolean = false,
      subscriptionPaymentId: Int = 0,
      message: String = "Sucesso",
      toolbarTitle: String = "",
      screenOrigin: String = "mySubscription"
    ): NavDirections = ActionSubscriptionWebViewFragmentToSubscriptionResult(origin,
        fromCreditCard, subscriptionPaymentId, message, toolbarTitle, screenOrigin)

    /**
     * Returns the NavDirections type rather than the concrete class.
     */
    public fun actionToPaymentPix(origin: String = "null", subscriptionPaymentId: Int = 0):
        NavDirections = ActionToPaymentPix(origin, subscriptionPaymentId)
  }
}
