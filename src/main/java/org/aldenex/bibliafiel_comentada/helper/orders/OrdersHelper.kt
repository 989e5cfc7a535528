/*
 * Declares suspend operations to read subscription payments, a subscription status and the user's
 * subscription, to cancel a subscription, and to generate a Pix charge; every result is nullable.
 */
package org.aldenex.bibliafiel_comentada.helper.orders

import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

interface OrdersHelper {
    suspend fun getSubscriptionPayment(id: Long): SubscriptionPayment?

    suspend fun getSubscriptionsPayment(): List<SubscriptionPayment>?

    suspend fun getSubscriptionStatus(status : String): BaseResponse?

    suspend fun getUserSubscription(): Subscription?
    suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse?
    suspend fun generatePix(): Subscription?
}
