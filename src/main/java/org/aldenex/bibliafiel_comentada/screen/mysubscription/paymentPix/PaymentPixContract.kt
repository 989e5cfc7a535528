/*
 * Declares what the Pix payment screen needs from its view model and repository. Each of the three
 * loaders fills a single LiveData pair, in which either the payment or the subscription may be
 * null.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

interface PaymentPixContract {

    interface ViewModel : BaseContract.ViewModel {
        val subscriptionPayment: LiveData<Pair<SubscriptionPayment?, Subscription?>>
        fun getSubscriptionPayment(subscriptionId: Long)
        fun getPix()
        fun getUserSubscription()
    }

    interface Repository : BaseContract.Repository {
        /**
         * The whole pair is nullable too.
         */
        suspend fun getPix(): Pair<SubscriptionPayment?, Subscription?>?
        suspend fun getSubscriptionPayment(subscriptionId: Long): Pair<SubscriptionPayment?, Subscription?>?
        suspend fun getUserSubscription(): Pair<SubscriptionPayment?, Subscription?>?
    }
}
