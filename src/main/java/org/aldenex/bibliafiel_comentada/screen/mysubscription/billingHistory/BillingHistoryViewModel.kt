/*
 * Loads subscription payments in `viewModelScope` and publishes them through `billingHistory`. A
 * failure becomes a message on `error`, and `loading` is cleared.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper

class BillingHistoryViewModel(private val repository: BillingHistoryContract.Repository) : BaseViewModel(repository),
        BillingHistoryContract.ViewModel {

    /**
     * Exposed as read-only `LiveData` but created as `MutableLiveData`, so this class can still
     * post to it.
     */
    override val billingHistory: LiveData<List<SubscriptionPayment>> =
        MutableLiveData()
    override val error: LiveData<String> = MutableLiveData()


    override fun getOrders() {
        viewModelScope.launch {
            // Set before the repository call, so the screen can show progress while the request
            // runs.
            loading.postValue(true)
            try {
                postValue(billingHistory, repository.getSubscriptionsPayment())
            } catch (e: Exception) {
                (ExceptionHelper.getMessage(e, true, R.string.failed_server) as? String)?.let {
                    postValue(error, it)
                }
                loading.postValue(false)
                e.printStackTrace()
            }
        }
    }
}
