/*
 * Provides the subscription payment list for billing history by delegating to `OrdersHelper`. It
 * also passes `PreferencesHelper` on to `BaseRepository`.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.helper.orders.OrdersHelper

class BillingHistoryRepository(
    private val preferencesHelper: PreferencesHelper,
    private val ordersHelper: OrdersHelper
) :
        BaseRepository(preferencesHelper), BillingHistoryContract.Repository {
    override suspend fun getSubscriptionsPayment(): List<SubscriptionPayment> {
        // `orEmpty` turns a null result into an empty list, so callers receive a list instead of
        // null. Exceptions thrown by the helper still reach the caller.
        return ordersHelper.getSubscriptionsPayment().orEmpty()
    }

}
