/*
 * Defines the subscription screen's contract: a view model that exposes subscription,
 * authentication, unsubscribe-result, error and voucher state as LiveData, and a repository of
 * suspend calls that supply that data.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AvailableVoucher

interface MySubscriptionContract {
    /**
     * The four methods return nothing, so callers read their outcomes from the LiveData fields
     * above.
     */
    interface ViewModel : BaseContract.ViewModel {
        val subscription: LiveData<Subscription>
        val authentication: LiveData<Authentication>
        val unsubscribe: LiveData<BaseResponse>
        val error: LiveData<Unit>
        val userVoucher: LiveData<AvailableVoucher>

        fun getUserSubscription()
        fun fetchAuthentication()
        fun sendUnsubscribe(subscriptionId: Long)
        fun fetchUserVoucher()
    }

    interface Repository : BaseContract.Repository {
        /**
         * Both subscription lookups and fetchAuthentication may yield null; fetchRemoteUser and
         * sendUnsubscribe return a non-null value or throw.
         */
        suspend fun getUserSubscription(): Subscription?
        suspend fun getUserSubscriptionLocal(): Subscription?
        suspend fun fetchRemoteUser(): User
        suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse
        suspend fun fetchAuthentication(): Authentication?
    }
}
