/*
 * Loads the selected language and a payment token for the change-billing web view. It exposes
 * both, plus an offline signal, as LiveData. fetchTokenPayment runs on viewModelScope and sets the
 * inherited loading state around the two repository reads.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class ChangeBillingWebViewViewModel(private val repository: ChangeBillingWebViewContract.Repository) :
        BaseViewModel(repository), ChangeBillingWebViewContract.ViewModel {

    override val tokenPayment: LiveData<String>
            = SingleLiveData<String>()
    override val offlineStatus: LiveData<Unit>
            = SingleLiveData<Unit>()
    override val selectedLanguage: LiveData<String>
            = MutableLiveData<String>()

    override fun fetchTokenPayment() {
        viewModelScope.launch {
            loadingState().postValue(true)

            // Every branch posts false to loadingState, so the loading flag clears after success
            // or failure.
            try {
                // The language is posted before the token is requested, so it stays set even if
                // getTokenPayment throws.
                postValue(selectedLanguage, repository.getSelectedLanguage())
                postValue(tokenPayment, repository.getTokenPayment())
                loadingState().postValue(false)
            } catch (e: UnknownHostException) {
                postValue(offlineStatus, Unit)
                loadingState().postValue(false)
                e.printStackTrace()
            } catch(e: Exception){
                e.printStackTrace()
                loadingState().postValue(false)
            }

        }
    }

}
