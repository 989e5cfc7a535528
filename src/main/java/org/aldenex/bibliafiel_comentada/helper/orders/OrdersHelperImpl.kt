/*
 * Implements the order operations by passing each call straight to the API helper and returning
 * its result unchanged. Nothing here catches errors, so a null or a thrown exception comes
 * directly from that helper.
 */
package org.aldenex.bibliafiel_comentada.helper.orders

import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

class OrdersHelperImpl(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : OrdersHelper {

    /**
     * The single-payment lookup maps to the ID-specific API call. The list variant below maps to
     * the similarly named call that takes no ID.
     */
    override suspend fun getSubscriptionPayment(id: Long): SubscriptionPayment? =
        apiHelper.getSubscriptionPaymentId(id)

    override suspend fun getSubscriptionsPayment(): List<SubscriptionPayment>? =
        apiHelper.getSubscriptionPayment()

    override suspend fun getSubscriptionStatus(status: String): BaseResponse? =
        apiHelper.getSubscriptionStatus(status)

    override suspend fun getUserSubscription(): Subscription? =
        apiHelper.getUserSubscription()

    override suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse? =
        apiHelper.sendUnsubscribe(subscriptionId)

    /**
     * A Pix charge is requested through the API's POST call, and the returned Subscription is
     * passed back as is.
     */
    override suspend fun generatePix(): Subscription? =
        apiHelper.postGeneratePix()
}
