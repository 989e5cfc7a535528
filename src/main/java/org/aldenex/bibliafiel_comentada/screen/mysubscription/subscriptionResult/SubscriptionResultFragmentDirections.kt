/*
 * Packages the two navigation actions out of the subscription result screen, to a billing web view
 * and to a Pix payment screen, as NavDirections whose arguments getter copies the constructor
 * values into a fresh Bundle under fixed keys; callers go through the companion factories.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SubscriptionResultFragmentDirections private constructor() {
  data class ActionSubscriptionResultToChangeBillingWebView(
    val type: String,
    val screenOrigin: String = "mySubscription"
  ) : NavDirections {
    override val actionId: Int = R.id.action_subscriptionResult_to_changeBillingWebView

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The property screenOrigin is stored under the snake_case key screen_origin, so the
        // destination must read that key.
        result.putString("screen_origin", this.screenOrigin)
        return result
      }
  }

  data class ActionSubscriptionResultToPaymentPixFragment(
    val origin: String = "null",
    val subscriptionPaymentId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_subscriptionResult_to_paymentPixFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        return result
      }
  }

  companion object {
    fun actionSubscriptionResultToChangeBillingWebView(type: String, screenOrigin: String = "mySubscription"): NavDirections =
        ActionSubscriptionResultToChangeBillingWebView(type, screenOrigin)

    fun actionSubscriptionResultToPaymentPixFragment(origin: String = "null", subscriptionPaymentId: Int = 0): NavDirections =
        ActionSubscriptionResultToPaymentPixFragment(origin, subscriptionPaymentId)
  }
}
