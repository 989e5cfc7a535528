/*
 * Builds the Jetpack Navigation directions for every action that leaves the my-subscription
 * screen. Three actions carry arguments that their data classes pack into a Bundle; two carry only
 * an action id. Callers go through the companion functions, which return plain NavDirections. The
 * receiving screens must read the same Bundle keys written here.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

/**
 * The private constructor means this class is never instantiated; it only groups the nested
 * direction types and the companion factories.
 */
class MySubscriptionFragmentDirections private constructor() {
  data class MySubscriptionFragmentToChangeBillingWebViewFragment(
    val type: String,
    val screenOrigin: String = "mySubscription"
  ) : NavDirections {
    override val actionId: Int =
        R.id.mySubscriptionFragment_to_changeBillingWebViewFragment

    /**
     * A new Bundle is built on every read of arguments. The key is "screen_origin" while the
     * property is screenOrigin, so the destination must read the snake-case key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("screen_origin", this.screenOrigin)
        return result
      }
  }

  data class MySubscriptionFragmentToChangeWebView(
    val type: String,
    val screenOrigin: String = "mySubscription"
  ) : NavDirections {
    override val actionId: Int = R.id.mySubscriptionFragment_to_change_web_view

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("screen_origin", this.screenOrigin)
        return result
      }
  }

  data class MySubscriptionFragmentToPaymentPixFragment(
    val origin: String = "null",
    val subscriptionPaymentId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.mySubscriptionFragment_to_paymentPixFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        // With the defaults, the Bundle holds origin "null" and subscriptionPaymentId 0.
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        return result
      }
  }

  companion object {
    fun mySubscriptionFragmentToPaymentPixFragment(origin: String = "null",
        subscriptionPaymentId: Int = 0): NavDirections =
        MySubscriptionFragmentToPaymentPixFragment(origin, subscriptionPaymentId)

    /**
     * ActionOnlyNavDirections sends just the action id with an empty argument Bundle.
     */
    fun mySubscriptionFragmentToBillingHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mySubscriptionFragment_to_billingHistoryFragment)

    fun mySubscriptionFragmentToSubscriptionWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mySubscriptionFragment_to_subscriptionWebViewFragment)

    fun mySubscriptionFragmentToChangeBillingWebViewFragment(type: String,
        screenOrigin: String = "mySubscription"): NavDirections =
        MySubscriptionFragmentToChangeBillingWebViewFragment(type, screenOrigin)

    fun mySubscriptionFragmentToChangeWebView(type: String, screenOrigin: String = "mySubscription"):
        NavDirections = MySubscriptionFragmentToChangeWebView(type, screenOrigin)
  }
}
