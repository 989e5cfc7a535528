/*
 * Builds the Navigation `NavDirections` objects for the three actions that leave the billing
 * history screen. Each companion function passes its arguments into a data class, or into
 * `ActionOnlyNavDirections` when there are none. That class holds the action id and builds a new
 * `Bundle` each time `arguments` is read.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class BillingHistoryFragmentDirections private constructor() {
  companion object {
    /**
     * Callers that pass only `type` get "mySubscription" as the origin.
     */
    fun billingHistoryFragmentToChangeBillingWebViewFragment(type: String,
        screenOrigin: String = "mySubscription"): NavDirections =
        BillingHistoryFragmentToChangeBillingWebViewFragment(type, screenOrigin)

    fun billingHistoryFragmentToPaymentPixFragment(origin: String = "null",
        subscriptionPaymentId: Int = 0): NavDirections =
        BillingHistoryFragmentToPaymentPixFragment(origin, subscriptionPaymentId)

    /**
     * No arguments are needed here, so only the action id is carried and the bundle stays empty.
     */
    fun billingHistoryFragmentToSubscriptionWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.billingHistoryFragment_to_subscriptionWebViewFragment)
  }

  data class BillingHistoryFragmentToChangeBillingWebViewFragment(
    val type: String,
    val screenOrigin: String = "mySubscription"
  ) : NavDirections {
    override val actionId: Int = R.id.billingHistoryFragment_to_changeBillingWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The bundle key "screen_origin" differs from the property name, so the receiving screen
        // must read it under that key.
        result.putString("screen_origin", this.screenOrigin)
        return result
      }
  }

  data class BillingHistoryFragmentToPaymentPixFragment(
    val origin: String = "null",
    val subscriptionPaymentId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.billingHistoryFragment_to_paymentPixFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default is the four-letter text "null", not a Kotlin null, so the key is always
        // present.
        result.putString("origin", this.origin)
        // Stored as an Int, so the default of 0 is sent when no payment id is given.
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        return result
      }
  }
}
