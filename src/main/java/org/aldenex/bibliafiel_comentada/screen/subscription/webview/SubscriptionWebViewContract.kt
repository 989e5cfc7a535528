/*
 * Declares what the subscription web view screen needs: a view model that publishes language,
 * payment token, authentication and offline signals, and a repository of suspend lookups behind
 * them.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.webview

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract

interface SubscriptionWebViewContract {

    interface ViewModel : BaseContract.ViewModel {
        val selectedLanguage: LiveData<String>
        val tokenPayment: LiveData<String>
        val needAuthentication: LiveData<Unit>
        val offlineStatus: LiveData<Unit>
        /**
         * Starts the token lookup; the outcome arrives only through the LiveData above.
         */
        fun fetchTokenPayment()
    }

    interface Repository : BaseContract.Repository {
        suspend fun checkIsAuthenticated(): Boolean
        suspend fun getSelectedLanguage(): String?
        suspend fun getTokenPayment(): String?
    }
}
