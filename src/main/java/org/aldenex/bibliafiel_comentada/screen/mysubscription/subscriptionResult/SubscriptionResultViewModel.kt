/*
 * Fetches subscription payment data through the repository inside viewModelScope coroutines and
 * publishes each result to one shared LiveData pairing a payment with a subscription. Each of the
 * three calls sets loading to true before the request and false after it, whether it succeeds or
 * throws. All three post to the same LiveData, so an observer cannot tell from the value alone
 * which call produced it.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class SubscriptionResultViewModel(
    private val repository: SubscriptionResultContract.Repository
) : BaseViewModel(repository), SubscriptionResultContract.ViewModel {

    /**
     * Exposed as read-only LiveData, so writes go through the inherited two-argument postValue
     * helper; either half of the pair may be null.
     */
    override val subscriptionPayment: LiveData<Pair<SubscriptionPayment?, Subscription?>> = SingleLiveData()

    override fun getPix() {
        viewModelScope.launch {
            loading().postValue(true)

            try {
                postValue(subscriptionPayment, repository.getPix())
                loading().postValue(false)
            } catch (e: Exception) {
                // A failure only prints the stack trace and posts nothing, so observers keep
                // whatever value they last received.
                e.printStackTrace()
                loading().postValue(false)
            }

        }
    }

    override fun getUserSubscription() {
        viewModelScope.launch {
            loading().postValue(true)

            try {
                postValue(subscriptionPayment, repository.getUserSubscription())
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Here the finally block clears loading on both paths, where the other two methods
                // repeat the call in each branch.
                loading().postValue(false)
            }
        }
    }

    /**
     * The repository is passed subscriptionId without any check in this method.
     */
    override fun getSubscriptionPayment(subscriptionId: Long) {
        viewModelScope.launch {
            loading().postValue(true)

            try {
                postValue(subscriptionPayment, repository.getSubscriptionPayment(subscriptionId))
                loading().postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                loading().postValue(false)
            }
        }
    }

}
