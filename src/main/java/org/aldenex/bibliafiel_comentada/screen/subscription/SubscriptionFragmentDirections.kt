/*
 * Builds the two navigation actions that leave the subscription screen. One leads to a
 * billing-change web view and carries two string arguments. The other leads to a subscription web
 * view and carries none. Callers take a NavDirections from the companion functions and hand it to
 * navigation, which reads actionId and arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SubscriptionFragmentDirections private constructor() {
    companion object {
        /**
         * When screenOrigin is omitted it is "mySubscription".
         */
        fun actionSubscriptionFragmentToChangeBillingWebViewFragment(type: String, screenOrigin: String = "mySubscription") : NavDirections {
            return ActionSubscriptionFragmentToChangeBillingWebViewFragment(type, screenOrigin)
        }

        fun actionSubscriptionFragmentToSubscriptionWebViewFragment() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_subscriptionWebViewFragment)
        }
    }

    data class ActionSubscriptionFragmentToChangeBillingWebViewFragment(
        val type: String,
        val screenOrigin: String = "mySubscription"
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_subscriptionFragment_to_changeBillingWebViewFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                // The key is "screen_origin", not the property name, so the receiving screen must
                // read this key.
                result.putString("screen_origin", this.screenOrigin)
                return result
            }
    }
}
