/*
 * Loads the user's subscription for the audio Bible onboarding screen and decides whether it
 * grants access, exposing the results as one-shot LiveData. Both calls ask the remote repository
 * first and fall back to the locally stored subscription when the host cannot be resolved. An HTTP
 * 401 response is reported as "no user". Each call runs in viewModelScope and clears the shared
 * loading flag when it ends.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive
import retrofit2.HttpException

/**
 * The repository is also passed to BaseViewModel, which supplies loadingLiveData.
 */
class OnBoardingViewModel constructor(
    private val repository: OnBoardingContract.Repository
) : BaseViewModel(repository), OnBoardingContract.ViewModel {

    /**
     * Mutable SingleLiveData backing fields; the public properties expose them as read-only
     * LiveData.
     */
    private val mSubscription = SingleLiveData<Subscription?>()
    private val mNoUser = SingleLiveData<Boolean>()
    private val misActive = SingleLiveData<Boolean>()

    override val noUser: LiveData<Boolean> get() = mNoUser

    override val subscription: LiveData<Subscription?> get() = mSubscription

    override fun getUserSubscription() {
        viewModelScope.launch {
            loadingLiveData().postValue(true)
            try {
                val subscription = repository.getUserSubscription()
                mSubscription.postValue(subscription)
            } catch (hostError: UnknownHostException) {
                // Offline path: an unresolvable host is treated as having no network, so the
                // cached subscription is posted instead.
                val subscription = repository.getUserSubscriptionLocal()
                mSubscription.postValue(subscription)
                hostError.printStackTrace()
            } catch (httpException: retrofit2.HttpException) {
                // Only a 401 posts noUser; other HTTP codes post nothing and just end loading.
                if (httpException.code() == 401) {
                    mNoUser.postValue(true)
                }
                loadingLiveData().postValue(false)
            } catch (exception: Exception) {
                // Any other failure leaves subscription unposted, so observers receive no value.
                exception.printStackTrace()
            } finally {
                // Runs on every path, so the loading flag is cleared after success or after a
                // handled error.
                loadingLiveData().postValue(false)
            }
        }
    }

    override val isActive: LiveData<Boolean> get() = misActive

    override fun verifySubscriptionActive() {
        viewModelScope.launch {
            // The language is read once and used by both the online check and the offline check.
            val language = repository.fetchSelectedLanguage()
            try {
                val subscription = repository.getUserSubscription()
                // Access needs an active subscription plus either permission for the selected
                // language or a null subscription. If isSubscriptionActive accepts null, a null
                // subscription passes regardless of language.
                if (isSubscriptionActive(subscription) &&
                    (isCanAccessWithThisLanguage(language, subscription) || subscription == null)
                ) {
                    misActive.postValue(true)
                } else {
                    misActive.postValue(false)
                }
            } catch (hostError: UnknownHostException) {
                val subscription = repository.getUserSubscriptionLocal()
                // Same rule as above, applied to the locally stored subscription.
                if (isSubscriptionActive(subscription) &&
                    (isCanAccessWithThisLanguage(language, subscription) || subscription == null)
                ) {
                    misActive.postValue(true)
                } else {
                    misActive.postValue(false)
                }
                hostError.printStackTrace()
            } catch (httpException: HttpException) {
                // On a 401, isActive is never posted; only noUser fires.
                if (httpException.code() == 401) {
                    mNoUser.postValue(true)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                loadingLiveData().postValue(false)
            }
        }
    }
}
