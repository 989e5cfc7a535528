/*
 * Loads the user's subscription for the screens that share this ViewModel and exposes it, a
 * loading flag and an error signal as LiveData. getUserSubscription asks the subscription helper
 * first. On an unknown-host or HTTP failure it falls back to the subscription stored with the
 * local authentication; any other exception raises the error signal instead. Every update uses
 * postValue, so observers receive it asynchronously on the main thread.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper
import retrofit2.HttpException

class MySubscriptionSharedViewModel constructor(
    private val preferencesHelper: PreferencesHelper,
    private val manageSubscriptionHelper: ManageSubscriptionHelper
) : ViewModel() {

    private val mSubscription = MutableLiveData<Subscription>()
    val subscription: LiveData<Subscription>
        get() = mSubscription
    private val mLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mLoading
    /**
     * Carries no data: a non-null Unit means the last load failed, and null means there is no
     * error.
     */
    private val mError = MutableLiveData<Unit>()
    val error: LiveData<Unit>
        get() = mError

    fun getUserSubscription() {
        viewModelScope.launch {
            // The error is cleared before loading starts, so a previous failure does not stay
            // visible during a retry.
            mError.postValue(null)
            mLoading.postValue(true)

            try {
                val response = manageSubscriptionHelper.getUserSubscription()
                mSubscription.postValue(response)
                mLoading.postValue(false)
            } catch (e: UnknownHostException) {
                // Offline or server error: fall back to the locally stored subscription
                preferencesHelper.getAuthentication()?.subscription
                    ?.let {
                        mSubscription.postValue(it)
                    }
                mLoading.postValue(false)
                e.printStackTrace()
            } catch (e: HttpException) {
                // If nothing is stored locally, subscription keeps its previous value rather than
                // being cleared.
                preferencesHelper.getAuthentication()?.subscription
                    ?.let {
                        mSubscription.postValue(it)
                    }
                mLoading.postValue(false)
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                mError.postValue(Unit)
                mLoading.postValue(false)
            }
        }
    }

    fun clearSubscription() {
        mError.postValue(null)
        // Observers of subscription receive null here, so they must handle a missing value.
        mSubscription.postValue(null)
    }
}
