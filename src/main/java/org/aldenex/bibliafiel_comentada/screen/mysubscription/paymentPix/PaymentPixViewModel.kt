/*
 * Loads Pix, payment or subscription data on viewModelScope and publishes each repository pair to
 * the single subscriptionPayment observable. Every load first raises the loading flag from
 * loading() and clears it on both success and failure, so the indicator spans exactly the request.
 * All three loads write to the same observable, so whichever request finishes last sets the value
 * observers end up with, whatever the call order.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlin.Pair
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class PaymentPixViewModel(
    private val repository: PaymentPixContract.Repository
) : BaseViewModel(repository),
    PaymentPixContract.ViewModel {

    /**
     * Observers must check which slot of the pair is non-null to tell the three results apart.
     */
    override val subscriptionPayment: LiveData<Pair<SubscriptionPayment?, Subscription?>> = SingleLiveData()

    override fun getPix() {
        viewModelScope.launch {
            loading().postValue(true)
            try {
                val response = repository.getPix()
                subscriptionPayment.postValue(response)
                loading().postValue(false)
            } catch (e: Exception){
                e.printStackTrace()
                loading().postValue(false)
            }
        }
    }

    override fun getUserSubscription() {
        viewModelScope.launch {
            loading().postValue(true)

            try {
                val response = repository.getUserSubscription()
                subscriptionPayment.postValue(response)
                loading().postValue(false)
            } catch (e: Exception){
                e.printStackTrace()
                loading().postValue(false)
            }
        }
    }

    override fun getSubscriptionPayment(subscriptionId: Long) {
        viewModelScope.launch {
            loading().postValue(true)

            try {
                val response = repository.getSubscriptionPayment(subscriptionId)
                subscriptionPayment.postValue(response)
                loading().postValue(false)
            } catch (e: Exception){
                e.printStackTrace()
                loading().postValue(false)
            }
        }
    }

}
