/*
 * Delegates payment, token and subscription calls to the API helper and records purchases locally.
 * Consuming a purchase sets a paid flag in the stored authentication and saves it back; any SKU
 * other than the full Bible is also saved to the database.
 */
package org.aldenex.bibliafiel_comentada.helper.product

import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

class ProductsHelperImpl(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper,
    private val databaseHelper: DatabaseHelper
) : ProductsHelper {

    /**
     * The flag assignments use safe calls, so no flag is set when no authentication is stored.
     */
    private suspend fun giveAccessToBoughtProduct(sku: String) {
        preferencesHelper.getAuthentication().apply {
            when (sku) {
                "sku_biblia_fiel_comentada" -> this?.paidBible = true
                else -> {
                    // Module purchases are also recorded in the local database
                    when (sku) {
                        "sku_biblia_fiel_comentada_daily_reading" -> this?.paidModules?.moduleDailyReading = true
                        "sku_biblia_fiel_comentada_comment" -> this?.paidModules?.moduleComment = true
                        "sku_biblia_fiel_comentada_our_bread" -> this?.paidModules?.moduleOurBread = true
                    }

                    // Runs for every non-Bible SKU, including unrecognized ones, which set no flag
                    // but are still saved. For example, "sku_biblia_fiel_comentada_comment" sets
                    // moduleComment and is saved.
                    databaseHelper.saveProductBought(sku)
                }
            }

            preferencesHelper.saveAuthentication(this)
        }
    }

    override suspend fun sendPayment(token: String, sku: String) {
        apiHelper.sendPayment(token = token, sku = sku)
    }

    override suspend fun getTokenPayment(): String =
        apiHelper.fetchTokenPayment().token

    override suspend fun getUserSubscription(): Subscription? = apiHelper.getUserSubscription()

    override suspend fun checkForPendingPurchases() {}

    override suspend fun buyProduct(sku: String) {}

    /**
     * The token is not used here; only the SKU decides which access is granted.
     */
    override suspend fun consumePurchase(token: String, sku: String) {
        giveAccessToBoughtProduct(sku)
    }
}
