/*
 * Declares the view model and repository for the change-billing web view, which expose a payment
 * token, the selected language and an offline signal.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract

interface ChangeBillingWebViewContract {
    interface ViewModel: BaseContract.ViewModel {
        val tokenPayment: LiveData<String>
        val selectedLanguage: LiveData<String>

        fun fetchTokenPayment()
        val offlineStatus: LiveData<Unit>
    }
    interface Repository: BaseContract.Repository{

        /**
         * A null result means no token was obtained.
         */
        suspend fun getTokenPayment(): String?
        suspend fun getSelectedLanguage(): String
    }
}
