/*
 * Answers login and subscription queries for the subscription screen from stored preferences and
 * ProductsHelper. A missing user subscription gives a null id, and null is not 0, so takeIf keeps
 * it and the result is still null. A subscription with id 0 becomes null.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.helper.product.ProductsHelper

class SubscriptionRepository(private val preferencesHelper: PreferencesHelper,private val appDatabase: AppDatabase,private val crashlyticsHelper: CrashlyticsHelper,private val productsHelper: ProductsHelper) : BaseRepository(preferencesHelper), SubscriptionContract.Repository {
    /**
     * A null authentication, a null token or an empty token all give false.
     */
    override suspend fun checkIsAuthenticated(): Boolean = preferencesHelper.getAuthentication().run { this@run?.token?.isNotEmpty() == true }

    // A subscription with id 0 means the user has none
    override suspend fun getUserSubscription(): Subscription? =
        productsHelper.getUserSubscription().run { takeIf { it?.id?.toInt() != 0 }}

    /**
     * Reads only the subscription saved with the authentication. It returns null when either of
     * them is absent.
     */
    override suspend fun getUserSubscriptionLocal(): Subscription? =
        preferencesHelper.getAuthentication().run { takeIf { this?.subscription != null }?.subscription }
}
