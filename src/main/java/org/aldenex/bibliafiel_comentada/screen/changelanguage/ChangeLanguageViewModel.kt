/*
 * Loads the stored language and the user's subscription for the language screen, and saves a new
 * language choice, reporting each outcome through LiveData. getSelectedLanguage reads and posts
 * the stored language, then calls getUserSubscription. That call tries
 * repository.getUserSubscription and falls back to getUserSubscriptionLocal on
 * UnknownHostException or HttpException. saveSelectedLanguage stores the choice and posts it. Both
 * the lookup and the save raise loading while they run and clear it in finally.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import retrofit2.HttpException

class ChangeLanguageViewModel(
    private val repository: ChangeLanguageContract.Repository
) : BaseViewModel(repository), ChangeLanguageContract.ViewModel {

    override val loading get() = loadingLiveData()

    override val subscription: LiveData<Subscription> = SingleLiveData()

    override val error: LiveData<Unit> = SingleLiveData()

    override val selectedLanguage: LiveData<String> = SingleLiveData()

    override val languageChanged: LiveData<String> = SingleLiveData()

    /**
     * Unlike the other streams, this is a plain MutableLiveData, so it keeps its last Unit and
     * delivers it to observers that attach later.
     */
    override val withoutSubscription: LiveData<Unit> = MutableLiveData()

    override fun getUserSubscription() {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                val subscription = repository.getUserSubscription()
                postSubscription(subscription)
                loading.postValue(false)
            } catch (e: UnknownHostException) {
                // Offline: fall back to the locally stored subscription
                postSubscription(repository.getUserSubscriptionLocal())
                e.printStackTrace()
            } catch (e: HttpException) {
                // An HTTP error is handled like a missing host: the local copy is used and no
                // error is posted.
                postSubscription(repository.getUserSubscriptionLocal())
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                postValue(error, Unit)
            } finally {
                loading.postValue(false)
            }
        }
    }

    override fun saveSelectedLanguage(language: String) {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                repository.saveSelectedLanguage(selectedLanguage = language)
                // These posts run only after the save returns, so a failed save leaves both
                // streams untouched and posts error instead.
                postValue(selectedLanguage, language)
                postValue(languageChanged, language)
            } catch (e: Exception) {
                e.printStackTrace()
                postValue(error, Unit)
            } finally {
                loading.postValue(false)
            }
        }
    }

    override fun getSelectedLanguage() {
        viewModelScope.launch {
            try {
                val selectedLanguageValue = repository.getSelectedLanguage()
                postValue(selectedLanguage, selectedLanguageValue)
                // The subscription lookup runs only after the language is read; if that read
                // throws, the exception is only printed and no lookup or error follows.
                getUserSubscription()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null result, remote or local, goes to withoutSubscription instead of subscription.
     */
    private fun postSubscription(subscription: Subscription?) {
        if (subscription != null) {
            postValue(this.subscription, subscription)
        } else {
            postValue(withoutSubscription, Unit)
        }
    }

}
