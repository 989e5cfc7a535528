/*
 * Wraps the callback-based Google Play Billing client in suspend functions for listing products,
 * buying one and acknowledging a purchase. Each store call first runs connect, then suspends on
 * the client's callback and hands the result to checkResult, which turns any non-OK response into
 * a BillingException. A purchase spans two paths: initiatePurchaseFlow stores a
 * CompletableDeferred in purchaseUpdate and waits on it, and onPurchasesUpdated, the listener
 * given to the client, completes it.
 */
package org.aldenex.bibliafiel_comentada.data.remote.billinghelper

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.bibliafiel_comentada.data.local.model.domain.exceptions.BillingException
import kotlin.coroutines.resume

class BillingHelperImpl(private val activity: Activity) : BillingHelper, PurchasesUpdatedListener {

    /**
     * Passing this as the listener routes every purchase result to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /** The purchase flow waiting for Google Play's answer */
    private var purchaseUpdate: CompletableDeferred<List<Purchase>?>? = null

    /**
     * Any code other than OK, USER_CANCELED included, becomes a BillingException that carries the
     * code and the debug message.
     */
    private fun checkResult(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BillingException(billingResult.debugMessage, billingResult.responseCode)
        }
    }

    /**
     * Returns at once when the client is ready, and otherwise waits for the first setup or
     * disconnect callback. A disconnect is turned into a SERVICE_DISCONNECTED result, so
     * checkResult throws.
     */
    private suspend fun connect() {
        if (billingClient.isReady) return
        val billingResult = suspendCancellableCoroutine<BillingResult> { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                // The listener can fire again later, such as a disconnect after setup. The
                // isActive check stops a second resume, which would throw on an already resumed
                // continuation.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) continuation.resume(billingResult)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(
                        BillingResult.newBuilder()
                            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                            .build()
                    )
                }
            })
        }
        checkResult(billingResult)
    }

    /**
     * Requests in-app details for the products in SKUS. A null list from the store comes back as
     * an empty list.
     */
    override suspend fun fetchSkus(): List<SkuDetails> {
        connect()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(SKUS)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        val (billingResult, skuDetailsList) = suspendCancellableCoroutine<Pair<BillingResult, List<SkuDetails>?>> { continuation ->
            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                continuation.resume(billingResult to skuDetailsList)
            }
        }
        checkResult(billingResult)
        return skuDetailsList.orEmpty()
    }

    /**
     * Returns null without connecting when no entry matches both sku and skuType. Otherwise it
     * waits for the listener and returns the purchase whose skus include sku, or null if none
     * does.
     */
    override suspend fun initiatePurchaseFlow(skuType: String, skuDetailsList: List<SkuDetails>, sku: String): Purchase? {
        val skuDetails = skuDetailsList.firstOrNull { it.sku == sku && it.type == skuType } ?: return null
        connect()
        val update = CompletableDeferred<List<Purchase>?>()
        // Set before the flow launches so that onPurchasesUpdated finds it when the store answers.
        purchaseUpdate = update
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        checkResult(billingClient.launchBillingFlow(activity, flowParams))
        return update.await()?.firstOrNull { it.skus.contains(sku) }
    }

    /**
     * The field is cleared before completing, so a callback that arrives with no flow waiting
     * returns early. A non-OK code makes the await in initiatePurchaseFlow throw a
     * BillingException.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val update = purchaseUpdate ?: return
        purchaseUpdate = null
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            update.complete(purchases)
        } else {
            update.completeExceptionally(BillingException(billingResult.debugMessage, billingResult.responseCode))
        }
    }

    override suspend fun acknowledgePurchase(purchaseToken: String) {
        connect()
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val billingResult = suspendCancellableCoroutine<BillingResult> { continuation ->
            billingClient.acknowledgePurchase(params) { continuation.resume(it) }
        }
        checkResult(billingResult)
    }

    companion object {
        /** The products of the app on Google Play (those the server validates, see ApiHelper.sendPayment) */
        private val SKUS = listOf(
            "sku_biblia_fiel_comentada",
            "sku_biblia_fiel_comentada_comment",
            "sku_biblia_fiel_comentada_our_bread",
            "sku_biblia_fiel_comentada_daily_reading"
        )
    }
}
