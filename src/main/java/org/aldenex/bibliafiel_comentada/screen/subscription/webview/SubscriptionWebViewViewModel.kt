/*
 * Checks whether the user is authenticated and, if so, publishes the selected language and then a
 * payment token to the screen; otherwise it signals that sign-in is needed. A loading flag is set
 * to true before any repository call and cleared again on every branch, including both failure
 * paths.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class SubscriptionWebViewViewModel(
    private val repository: SubscriptionWebViewContract.Repository,
) : BaseViewModel(repository), SubscriptionWebViewContract.ViewModel {
    /**
     * These are exposed as read-only LiveData, so values are only pushed through the base class
     * helpers call and postValue.
     */
    override val needAuthentication: LiveData<Unit> = SingleLiveData()
    override val tokenPayment: LiveData<String> = SingleLiveData()
    override val offlineStatus: LiveData<Unit> = SingleLiveData()
    override val selectedLanguage: LiveData<String> = MutableLiveData()

    override fun fetchTokenPayment() {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                // When not authenticated, neither the language nor the token is fetched.
                if (!repository.checkIsAuthenticated()) {
                    call(needAuthentication)
                    loading.postValue(false)
                } else {
                    // Fetch and post the selected language
                    repository.getSelectedLanguage().let { language ->
                        postValue(selectedLanguage, language)
                    }
                    // Fetch and post the token payment
                    repository.getTokenPayment().let { token ->
                        postValue(tokenPayment, token)
                    }
                    loading.postValue(false)
                }
            } catch (exception: UnknownHostException) {
                // This catch comes before the generic one, so an unreachable host also signals
                // offline; any other failure is only logged and clears loading.
                postValue(offlineStatus, Unit)
                exception.printStackTrace()
                loading.postValue(false)
            } catch (exception: Exception) {
                exception.printStackTrace()
                loading.postValue(false)
            }
        }
    }
}
