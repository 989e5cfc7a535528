/*
 * Runs an in-app purchase for a plan and records the result. It fetches the SKU list, starts the
 * purchase flow, reports the token to the API, marks the stored authentication as paid, and then
 * acknowledges the purchase. Each step waits for the one before it, so a failure stops the later
 * steps.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import com.android.billingclient.api.BillingClient
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.Plan
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.billinghelper.BillingHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper

class SignatureRepository(
    private val apiHelper: ApiHelper,
    private val systemHelper: SystemHelper,
    private val billingHelper: BillingHelper,
    private val preferencesHelper: PreferencesHelper,
    private val crashlyticsHelper: CrashlyticsHelper
) : BaseRepository(preferencesHelper), SignatureContract.Repository {

    /**
     * The API call comes first, so if it throws, the local paid flag is not set. When no
     * authentication is stored, null is passed back to saveAuthentication unchanged.
     */
    private suspend fun sendPayment(purchaseToken: String) {
        apiHelper.sendPayment(purchaseToken)
        val authentication: Authentication? = preferencesHelper.getAuthentication()
        authentication?.paidBible = true
        preferencesHelper.saveAuthentication(authentication)
    }

    override suspend fun buy(plan: Plan) {
        val sku = plan.sku ?: return

        val skuDetailsList = billingHelper.fetchSkus()

        // A null purchase ends buy quietly, with no payment sent and nothing acknowledged.
        val purchase = billingHelper.initiatePurchaseFlow(BillingClient.SkuType.INAPP, skuDetailsList, sku) ?: return

        val purchaseToken = purchase.purchaseToken
        sendPayment(purchaseToken = purchaseToken)

        // Acknowledgement happens only after sendPayment succeeds, and only for purchases not yet
        // acknowledged.
        val outOfRange = !purchase.isAcknowledged
        if (outOfRange) {
            billingHelper.acknowledgePurchase(purchaseToken)
        }
    }

    override fun fetchBibleDownloaded() = preferencesHelper.isBibleDownloaded()
    /**
     * Failures go through the non-fatal error log of the Crashlytics helper.
     */
    override fun sendLogPayment(exception: Exception) {
        crashlyticsHelper.sendLogNonFatalError(exception)
    }
}
