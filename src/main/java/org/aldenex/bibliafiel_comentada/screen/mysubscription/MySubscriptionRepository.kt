/*
 * Implements the subscription screen's repository by handing each call to one of three helpers:
 * stored preferences, the subscription-management helper or the remote API. Only fetchRemoteUser
 * combines sources, fetching the user remotely and then caching it locally.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper

class MySubscriptionRepository constructor(
    private val preferencesHelper: PreferencesHelper,
    private val manageSubscriptionHelper: ManageSubscriptionHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), MySubscriptionContract.Repository {

    override suspend fun fetchAuthentication(): Authentication? = preferencesHelper.getAuthentication()

    override suspend fun fetchRemoteUser(): User {
        val user = apiHelper.fetchUserDetail()
        // The user is saved before returning so that later local reads see the fresh copy; if the
        // remote fetch throws, nothing is saved.
        preferencesHelper.saveUser(user)
        return user
    }

    override suspend fun getUserSubscription(): Subscription? = manageSubscriptionHelper.getUserSubscription()

    /**
     * Reads the subscription attached to the stored authentication, giving null when no
     * authentication is stored or it has no subscription.
     */
    override suspend fun getUserSubscriptionLocal(): Subscription? = preferencesHelper.getAuthentication()?.subscription

    override suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse = manageSubscriptionHelper.sendUnsubscribe(subscriptionId)
}
