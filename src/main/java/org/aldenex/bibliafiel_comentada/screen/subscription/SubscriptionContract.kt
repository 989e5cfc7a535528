/*
 * Declares the subscription screen's contract: a view model exposing authentication, offline and
 * subscription state as LiveData, and a repository whose suspend functions return that state.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

interface SubscriptionContract {

    interface ViewModel : BaseContract.ViewModel {
        val mIsAuthenticated: LiveData<Boolean>
        /**
         * Unit carries no data, so observers react only to each emission.
         */
        val offlineStatus: LiveData<Unit>
        fun getUserSubscription()
        val subscription: LiveData<Subscription?>
    }

    interface Repository : BaseContract.Repository {
        suspend fun checkIsAuthenticated(): Boolean
        /**
         * Nullable result allows for no subscription.
         */
        suspend fun getUserSubscription(): Subscription?
        suspend fun getUserSubscriptionLocal(): Subscription?
    }

}
