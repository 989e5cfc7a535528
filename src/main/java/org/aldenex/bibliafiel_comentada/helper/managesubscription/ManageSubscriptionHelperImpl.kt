/*
 * Calls the remote API for subscription actions and keeps the cached authentication in preferences
 * in step with the results. The fetch and unsubscribe calls hit the API first, then change the
 * stored authentication's subscription and save it back. The Pix and payment calls only forward to
 * the API.
 */
package org.aldenex.bibliafiel_comentada.helper.managesubscription

import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

class ManageSubscriptionHelperImpl(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper) : ManageSubscriptionHelper {
    override suspend fun getUserSubscription(): Subscription? {
        val userSubs: Subscription = apiHelper.getUserSubscription()
        val authentication = preferencesHelper.getAuthentication()

        // An id of 0 means no active subscription, so id 0 clears the cached subscription and any
        // other id stores the returned object.
        if (userSubs.id.toInt() != 0) {
            authentication?.subscription = userSubs
        } else {
            // User does not have an active subscription
            authentication?.subscription = null
        }
        preferencesHelper.saveAuthentication(authentication)
        return userSubs
    }

    override suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse {
        val userSubs: BaseResponse = apiHelper.sendUnsubscribe(subscriptionId)
        val authentication = preferencesHelper.getAuthentication()
        // The cached subscription is kept only when its payment has a trial period; if the
        // subscription, payment or trial period is missing, it is cleared.
        if (authentication?.subscription?.subscriptionPayment?.trialPeriod == null) {
            authentication?.subscription = null
        }
        preferencesHelper.saveAuthentication(authentication)
        return userSubs
    }

    override suspend fun getPix(): Subscription {
        return apiHelper.postGeneratePix()
    }

    override suspend fun getSubscriptionPayment(subscriptionId: Long): SubscriptionPayment {
        return apiHelper.getSubscriptionPaymentId(subscriptionId)
    }
}
