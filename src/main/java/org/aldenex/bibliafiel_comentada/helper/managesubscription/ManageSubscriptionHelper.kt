/*
 * Declares suspend operations to fetch the user's subscription, cancel one by id, request a Pix
 * subscription and fetch a subscription's payment record; only the user subscription result is
 * nullable.
 */
package org.aldenex.bibliafiel_comentada.helper.managesubscription

import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

interface ManageSubscriptionHelper {

    suspend fun getUserSubscription(): Subscription?

    suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse

    suspend fun getPix(): Subscription

    suspend fun getSubscriptionPayment(subscriptionId: Long): SubscriptionPayment
}
