/*
 * Gives the change-billing view model two suspend reads and forwards each call unchanged. The
 * selected language comes from preferences, and the payment token comes from the products helper.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.product.ProductsHelper

/**
 * preferencesHelper is also passed up to BaseRepository, so the base class and these reads use one
 * instance.
 */
class ChangeBillingWebViewRepository(private val preferencesHelper: PreferencesHelper,
                                     private val productsHelper: ProductsHelper,) : BaseRepository(preferencesHelper), ChangeBillingWebViewContract.Repository {

    override suspend fun getSelectedLanguage(): String {
        return preferencesHelper.getSelectedLanguage()
    }

    override suspend fun getTokenPayment(): String {
        return productsHelper.getTokenPayment()

    }

}
