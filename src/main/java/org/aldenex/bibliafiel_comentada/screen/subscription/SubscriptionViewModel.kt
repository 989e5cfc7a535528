/*
 * Loads the current user's subscription into LiveData that the screen observes. It first asks the
 * repository whether the user is authenticated, and only then fetches the remote subscription. If
 * the host cannot be reached, it falls back to the locally stored copy, and the loading flag is
 * cleared on every exit path.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class SubscriptionViewModel(
    private val repository: SubscriptionContract.Repository
): BaseViewModel(repository), SubscriptionContract.ViewModel {

    val isAuthenticated = SingleLiveData<Boolean>()
    override val offlineStatus: LiveData<Unit> = SingleLiveData()
    private val mSubscription = SingleLiveData<Subscription?>()

    override val mIsAuthenticated: LiveData<Boolean>
        get() = isAuthenticated

    override val subscription: LiveData<Subscription?>
        get() = mSubscription

    override fun getUserSubscription() {
        viewModelScope.launch {
            isLoading.postValue(true)
            try {
                val response = repository.checkIsAuthenticated()
                isAuthenticated.postValue(response)
                // Unauthenticated users get a null subscription without a remote fetch, and the
                // early return still runs the finally block.
                if(response.not()) {
                    mSubscription.postValue(null)
                    return@launch
                }
                val subscription = repository.getUserSubscription()
                mSubscription.postValue(subscription)
            } catch (e: UnknownHostException) {
                // Offline: fall back to the locally stored subscription
                mSubscription.postValue(repository.getUserSubscriptionLocal())
                e.printStackTrace()
            } catch (e: JsonSyntaxException) {
                // A malformed response also posts null, which looks the same to observers as being
                // signed out.
                mSubscription.postValue(null)
            } catch (e: Exception) {
                // Any other failure posts nothing, so the subscription keeps its last value.
                e.printStackTrace()
            } finally {
                isLoading.postValue(false)
            }
        }
    }
}
