package org.aldenex.bibliafiel_comentada.data.remote.billinghelper

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/** Google Play's billing for the legacy signature screen; a failed answer is a BillingException with Play's response code */
interface BillingHelper {

    /** The app's products as Google Play sells them */
    suspend fun fetchSkus(): List<SkuDetails>

    /** Opens Google Play's purchase of [sku] (of [skuType]) from [skuDetailsList]: the purchase made, or null when Play does not sell it */
    suspend fun initiatePurchaseFlow(skuType: String, skuDetailsList: List<SkuDetails>, sku: String): Purchase?

    suspend fun acknowledgePurchase(purchaseToken: String)
}
