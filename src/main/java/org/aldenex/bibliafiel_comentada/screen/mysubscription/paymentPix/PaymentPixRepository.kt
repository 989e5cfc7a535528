/*
 * Wraps the subscription helper's lookups in one return shape, a payment and subscription pair, so
 * every result can flow through one view model observable. Each method fills one slot and leaves
 * the other null, and helper exceptions are not caught here.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix

import kotlin.Pair
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper

class PaymentPixRepository(
    private val preferencesHelper: PreferencesHelper,
    private val manageSubscriptionHelper: ManageSubscriptionHelper
) : BaseRepository(preferencesHelper),
    PaymentPixContract.Repository {

    override suspend fun getPix(): Pair<SubscriptionPayment?, Subscription?> {
        // The Pix result arrives as a Subscription and goes in the second slot.
        return Pair(null, manageSubscriptionHelper.getPix())
    }

    override suspend fun getSubscriptionPayment(subscriptionId: Long): Pair<SubscriptionPayment?, Subscription?> {
        // The payment result goes in the first slot, and the subscription slot stays null.
        return Pair(manageSubscriptionHelper.getSubscriptionPayment(subscriptionId), null)
    }

    override suspend fun getUserSubscription(): Pair<SubscriptionPayment?, Subscription?> {
        return Pair(null, manageSubscriptionHelper.getUserSubscription())
    }

}
