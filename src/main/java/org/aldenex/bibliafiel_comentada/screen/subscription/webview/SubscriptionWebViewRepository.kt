/*
 * Answers the web view's questions from stored preferences: whether a session token exists, the
 * payment token, and the selected language.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.webview

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.product.ProductsHelper

class SubscriptionWebViewRepository(
    private val preferencesHelper: PreferencesHelper,
    private val productsHelper: ProductsHelper
) : BaseRepository(preferencesHelper), SubscriptionWebViewContract.Repository {
    /**
     * A missing authentication, a null token and an empty token all count as not authenticated.
     */
    override suspend fun checkIsAuthenticated(): Boolean {
        return !preferencesHelper.getAuthentication()?.token.isNullOrEmpty()
    }

    /**
     * The stored token only gates the call. If it is null or empty the result is null and
     * productsHelper is never asked. Otherwise the value comes from productsHelper, not from the
     * auth token itself.
     */
    override suspend fun getTokenPayment(): String? {
        return preferencesHelper.getAuthentication()?.token
            ?.takeIf { it.isNotEmpty() }
            ?.let { productsHelper.getTokenPayment() }
    }

    override suspend fun getSelectedLanguage(): String? =
        preferencesHelper.getSelectedLanguage()
}
