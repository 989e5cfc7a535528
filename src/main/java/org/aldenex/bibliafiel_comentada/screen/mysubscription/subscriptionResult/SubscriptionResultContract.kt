/*
 * Defines the data and view-model sides of the subscription result screen: the repository offers
 * three suspending lookups, and the view model offers matching non-suspending triggers whose
 * outcome appears through the subscriptionPayment LiveData. Each result is a pair in which either
 * the payment or the subscription may be null.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

interface SubscriptionResultContract {

    interface Repository: BaseContract.Repository{

        suspend fun getPix():Pair<SubscriptionPayment?, Subscription?>
        suspend fun getSubscriptionPayment(subscriptionId:Long):Pair<SubscriptionPayment?, Subscription?>
        suspend fun getUserSubscription(): Pair<SubscriptionPayment?, Subscription?>
    }
    interface ViewModel: BaseContract.ViewModel{

        val subscriptionPayment: LiveData<Pair<SubscriptionPayment?, Subscription?>>
        fun getPix()
        fun getSubscriptionPayment(subscriptionId:Long)
        fun getUserSubscription()
    }
}
