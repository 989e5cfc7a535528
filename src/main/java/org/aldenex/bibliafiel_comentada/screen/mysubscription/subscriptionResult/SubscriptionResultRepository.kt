/*
 * Adapts three ManageSubscriptionHelper calls to one result shape: a Pair whose first slot is for
 * a SubscriptionPayment and second for a Subscription, with the slot matching the call filled and
 * the other set to null. The preferences helper is handed to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper

class SubscriptionResultRepository(
    private val preferencesHelper: PreferencesHelper,
    private val manageSubscriptionHelper: ManageSubscriptionHelper
) : BaseRepository(preferencesHelper), SubscriptionResultContract.Repository {

    override suspend fun getPix(): Pair<SubscriptionPayment?, Subscription?> =
        Pair(
            null,
            manageSubscriptionHelper.getPix()
        )

    /**
     * This is the one call that fills the first slot, keyed by subscriptionId, so callers read
     * first here but second for getPix and getUserSubscription.
     */
    override suspend fun getSubscriptionPayment(subscriptionId: Long): Pair<SubscriptionPayment?, Subscription?> =
        Pair(
            manageSubscriptionHelper.getSubscriptionPayment(subscriptionId), null
        )

    override suspend fun getUserSubscription(): Pair<SubscriptionPayment?, Subscription?> =
        Pair(
            null,
            manageSubscriptionHelper.getUserSubscription()
        )
}
