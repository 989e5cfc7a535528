/*
 * Wraps a Play Billing BillingClient for one Activity. The Builder collects the activity, a Base64
 * public key, an optional purchase listener and a required StartService, and init creates the
 * client with pending purchases enabled. The purchase flow, history query and sku-details query
 * pass through executeServiceRequest, which runs a request only while mIsServiceConnected is true.
 * Otherwise it starts a connection and drops the request, so the caller must issue it again after
 * onBillingSetupFinished reports success. The connection listener updates that flag on setup and
 * disconnect, and destroy ends the connection.
 */
package org.aldenex.bibliafiel_comentada.util.billing

import android.app.Activity
import android.text.TextUtils
import androidx.annotation.NonNull
import androidx.annotation.UiThread
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.io.IOException

class BillingLiveo private constructor(activity: Activity, base64PublicKey: String?, listener: PurchasesUpdatedListener, startService: StartService) {
    /**
     * Assigned once in init; outside code can read it but only this class sets it.
     */
    var billingClient: BillingClient? = null
        private set
    private val mActivity: Activity
    private val mOnUpdateListener: PurchasesUpdatedListener
    private val mBase64PublicKey: String
    /**
     * True only between a setup result of OK and the next disconnect or destroy; it decides
     * whether executeServiceRequest runs or reconnects.
     */
    private var mIsServiceConnected = false
    private var mTokensToBeConsumed: Set<String>? = null
    private var mStartService: StartService? = null
    val listener: PurchasesUpdatedListener
        get() = mOnUpdateListener
    val publicKey: String
        get() = mBase64PublicKey
    /**
     * The runnable is not queued: when disconnected it is discarded after the connection attempt
     * starts.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (mIsServiceConnected) runnable.run() else startService()
    }

    private fun startService() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                if (mStartService != null) mStartService!!.onBillingServiceDisconnected()
                mIsServiceConnected = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any code other than OK, such as BILLING_UNAVAILABLE, keeps the flag false, so
                // later requests keep triggering reconnects instead of running.
                val success = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                mIsServiceConnected = success
                if (mStartService != null) mStartService!!.onBillingSetupFinished(billingResult.responseCode, success)
            }
        })
    }

    fun acknowledgePurchase(purchaseToken: String, listener: AcknowledgePurchaseResponseListener) {
        // Sent directly, not through executeServiceRequest; with no client the listener is never
        // called.
        if (billingClient != null) billingClient!!.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(), listener)
    }

    fun consumeAsync(purchaseToken: String, onConsumeListener: ConsumeResponseListener) {}

    /**
     * Stops the connection with the Billing library.
     */
    fun destroy() {
        // Only a ready client is ended, and only then is the flag cleared.
        if (billingClient != null && billingClient!!.isReady) {
            if (billingClient != null) billingClient!!.endConnection()
            mIsServiceConnected = false
        }
    }

    /**
     * Launches the purchase flow for the given product.
     *
     * @param skuDetails SkuDetails
     */
    fun initiatePurchaseFlow(skuDetails: SkuDetails) {
        executeServiceRequest(Runnable {
            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            // The stored activity hosts the flow; its outcome arrives on the listener passed to
            // the builder, not here.
            billingClient?.launchBillingFlow(mActivity, flowParams)
        })
    }

    /**
     * Queries the purchase history of the given item type.
     */
    fun onPurchaseHistoryResponse(itemType: String, listener: PurchaseHistoryResponseListener?) {
        // The result is passed on unchanged; with a null listener the query still runs but its
        // answer is discarded.
        executeServiceRequest(Runnable { billingClient?.queryPurchaseHistoryAsync(itemType) { responseCode, purchaseHistoryRecordList -> listener?.onPurchaseHistoryResponse(responseCode, purchaseHistoryRecordList) } })
    }

    /**
     * Returns the first owned purchase whose sku is one of the given products.
     */
    fun queryPurchase(skuType: String, productsId: MutableList<String>): Purchase? {
        if (billingClient != null) {
            // queryPurchases answers synchronously from the client's cache and does not wait for a
            // connection.
            val queryPurchases = billingClient!!.queryPurchases(skuType)
            val purchasesList = queryPurchases.purchasesList
            if (purchasesList != null) {
                for (purchase in purchasesList) {
                    // Purchase order decides the winner, not productsId order: for productsId
                    // ["a","b"] and purchases with skus ["b"] then ["a"], the first purchase is
                    // returned via match "b". With no match firstOrNull gives null,
                    // TextUtils.isEmpty(null) is true, and the loop moves on.
                    val skuMatch = productsId.firstOrNull { purchase.skus.contains(it) }
                    if (!TextUtils.isEmpty(skuMatch)) {
                        return purchase
                    }
                }
            }
        }
        return null
    }

    /**
     * Get the owned purchases of the given type.
     */
    fun queryPurchases(skuType: String): Purchase.PurchasesResult? {
        // Null only when no client exists; the result still carries its own response code to
        // check.
        return if (billingClient != null) billingClient!!.queryPurchases(skuType) else null
    }

    /**
     * Get a list of products that are available to purchase.
     */
    fun querySkuDetailsAsync(@BillingClient.SkuType skuType: String, skuList: List<String>, listener: SkuDetailsResponseListener?) {
        executeServiceRequest(Runnable {
            val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(skuType)
                    .build()
            // A null listener makes the fetched details unreachable.
            billingClient?.querySkuDetailsAsync(params) { responseCode, skuDetailsList -> listener?.onSkuDetailsResponse(responseCode, skuDetailsList) }
        })
    }

    /**
     * Verifies that the purchase data was signed with the configured public key.
     */
    fun verifyValidSignature(signedData: String, signature: String): Boolean {
        // Only IOException becomes false; any other exception from SecurityLiveo propagates to the
        // caller.
        return try {
            SecurityLiveo.verifyPurchase(mBase64PublicKey, signedData, signature)
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Receives connection events from startService; onBillingSetupFinished gets the raw response
     * code and whether requests will now run.
     */
    abstract class StartService {
        internal fun onBillingServiceDisconnected() {}
        open fun onBillingSetupFinished(billingResponseCode: Int, success: Boolean) {}
    }

    /**
     * Setters return the same builder for chaining; nothing is checked until build.
     */
    class Builder {
        private var mOnUpdateListener: PurchasesUpdatedListener? = null
        private var mStartService: StartService? = null
        private var mActivity: Activity? = null
        private var mBase64PublicKey: String? = null

        /**
         * Sets the public key used to verify purchase signatures.
         *
         * @param base64PublicKey Public key encoded in Base64
         * @return this builder
         */
        @UiThread
        fun publicKey(base64PublicKey: String): Builder {
            mBase64PublicKey = base64PublicKey
            return this
        }

        /**
         * Sets the listener for purchase updates.
         *
         * @return this builder
         */
        @UiThread
        fun listener(listener: PurchasesUpdatedListener): Builder {
            mOnUpdateListener = listener
            return this
        }

        /**
         * Builder field for startService callback.
         *
         * @return this builder
         */
        @UiThread
        fun startService(startService: StartService): Builder {
            mStartService = startService
            return this
        }

        /**
         * Builder field for context.
         *
         * @return this builder
         */
        @UiThread
        fun with(@NonNull activity: Activity): Builder {
            mActivity = activity
            return this
        }

        /**
         * Validate and build with checks for final BillingLiveo instance.
         */
        fun build(): BillingLiveo {
            // Checks run in this order: a missing activity or StartService throws
            // IllegalArgumentException, and a missing key throws RuntimeException.
            if (mActivity == null) throw IllegalArgumentException("Please provide a valid Context.")
            if (mBase64PublicKey == null) throw RuntimeException("Add your RSA public key encoded in Base64")
            // With no listener given, purchase updates are accepted and ignored.
            if (mOnUpdateListener == null) mOnUpdateListener = PurchasesUpdatedListener { billingResult: BillingResult, list: MutableList<Purchase>? -> }
            if (mStartService == null) throw IllegalArgumentException("Please Implement the StartService.")
            return BillingLiveo(mActivity!!, mBase64PublicKey, mOnUpdateListener!!, mStartService!!)
        }
    }

    init {
        mActivity = activity
        // build has already rejected a null key, so this assertion holds on the builder path.
        mBase64PublicKey = base64PublicKey!!
        mOnUpdateListener = listener
        mStartService = startService
        // The same listener is handed to the client; the connection is not started here but on the
        // first request made through executeServiceRequest.
        billingClient = BillingClient
                .newBuilder(activity)
                .setListener(listener)
                .enablePendingPurchases()
                .build()
    }
}
