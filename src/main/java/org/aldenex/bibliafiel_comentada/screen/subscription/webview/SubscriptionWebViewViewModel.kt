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
    private val needAuthentication: LiveData<Unit> = SingleLiveData()
    private val tokenPayment: LiveData<String> = SingleLiveData()
    private val offlineStatus: LiveData<Unit> = SingleLiveData()
    private val selectedLanguage: LiveData<String> = MutableLiveData()

    override fun getNeedAuthentication() = needAuthentication

    override fun getOfflineStatus() = offlineStatus

    override fun getSelectedLanguage() = selectedLanguage

    override fun getTokenPayment() = tokenPayment

    override fun loadTokenPayment() {
        viewModelScope.launch {
            loading.postValue(true)
            try {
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
                postValue(offlineStatus, Unit)
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
                loading.postValue(false)
            }
        }
    }
}
