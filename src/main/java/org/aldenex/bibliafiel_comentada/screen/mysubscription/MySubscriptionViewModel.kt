/*
 * Loads the user's subscription, available voucher and login data from the repository in
 * coroutines and exposes them to the screen as LiveData. fetchUserVoucher reads the current
 * authentication value, so it only queries the remote user after fetchAuthentication has posted a
 * value with a non-empty token. getUserSubscription falls back to the locally stored subscription
 * on network or HTTP failures.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AvailableVoucher
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import retrofit2.HttpException

class MySubscriptionViewModel(private val repository: MySubscriptionContract.Repository):
    BaseViewModel(repository),
    MySubscriptionContract.ViewModel
{
    override val error: LiveData<Unit> = SingleLiveData<Unit>()
    override val unsubscribe: LiveData<BaseResponse> = SingleLiveData<BaseResponse>()
    override val authentication: LiveData<Authentication> = MutableLiveData<Authentication>()

    override fun fetchAuthentication() {
        defaultLaunch {
            // A null result posts nothing, so observers keep the previous value.
            repository.fetchAuthentication()?.let { postValue(authentication, it) }
        }
    }

    private val mSubscription = MutableLiveData<Subscription>()
    private val mUserVoucher = MutableLiveData<AvailableVoucher>()

    override fun fetchUserVoucher() {
        viewModelScope.launch {
            try {
                authentication.value?.run {
                    // A null token counts as zero, so a missing or empty token skips the remote
                    // call.
                    if (token?.count()?:0 > 0) {
                        val localUser= repository.fetchRemoteUser()
                        // Only a non-null voucher is posted, so a user without one leaves any
                        // earlier voucher in place.
                        localUser.availableVoucher?.run {
                            mUserVoucher.postValue(localUser.availableVoucher)
                        }
                    }
                }
            }
            catch(unknownHost: UnknownHostException) {
                // Failures are only printed, and userVoucher stays unchanged.
                unknownHost.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    override val subscription : LiveData<Subscription> get() = mSubscription
    override val userVoucher: LiveData<AvailableVoucher> get()=mUserVoucher

    override fun getUserSubscription() {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                mSubscription.postValue( repository.getUserSubscription())
            }
            catch (unknownHost: UnknownHostException) {
                // If no local copy exists, nothing is posted and no error is signalled.
                repository.getUserSubscriptionLocal()?.run { mSubscription.postValue( this) }
                unknownHost.printStackTrace()
            }
            catch (http: HttpException) {
                repository.getUserSubscriptionLocal()?.run { mSubscription.postValue( this) }
                http.printStackTrace()
            }
            catch (ex: Exception) {
                // The two catches above must stay first, because this one would otherwise take
                // UnknownHostException and HttpException as well.
                ex.printStackTrace()
                postValue(error, Unit)
            }
            finally {
                // Runs on every path, so the loading flag is always cleared.
                loading.postValue(false)
            }
        }
    }
    override fun sendUnsubscribe(subscriptionId: Long) {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                val response= repository.sendUnsubscribe(subscriptionId)
                postValue(unsubscribe, response)
                loading.postValue(false)
            }
            catch (ex: Exception) {
                // A failed request posts nothing to unsubscribe or error, and only clears loading.
                ex.printStackTrace()
                loading.postValue(false)
            }
        }
    }
}
