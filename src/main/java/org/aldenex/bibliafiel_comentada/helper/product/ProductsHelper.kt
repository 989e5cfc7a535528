/*
 * Declares purchase operations: sending a payment, fetching a payment token, reading the user's
 * subscription, checking pending purchases, buying by SKU and consuming a purchase.
 */
package org.aldenex.bibliafiel_comentada.helper.product

import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

interface ProductsHelper {
    suspend fun sendPayment(token: String, sku: String)

    suspend fun getTokenPayment(): String

    suspend fun getUserSubscription(): Subscription?

    suspend fun checkForPendingPurchases()

    suspend fun buyProduct(sku: String)

    suspend fun consumePurchase(token: String, sku: String)
}
