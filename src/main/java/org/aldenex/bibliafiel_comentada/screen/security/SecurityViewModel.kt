/*
 * Drives the security settings screen by building its visible settings list and running logout and
 * account deletion through the repository. fetchSettings loads the settings, may badge one entry,
 * filters out entries the user may not see, and posts the list to settingsFetched. deleteUser and
 * doLogout clear remote and local state, set an anonymous Zendesk identity and post the login
 * destination to the shared navigation LiveData. Outputs are read-only LiveData views over private
 * mutable holders.
 */
package org.aldenex.bibliafiel_comentada.screen.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Badge
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

class SecurityViewModel(private val repository: SecurityContract.Repository) :
    BaseViewModel(repository), SecurityContract.ViewModel {

    private val mSettingsFetched = MutableLiveData<List<Setting>>()
    private val mZendeskNotificationViewed = MutableLiveData<Unit>()

    /**
     * Runs the same steps as doLogout, plus the repository deleteUser call between logging out and
     * clearing local data.
     */
    override fun deleteUser() {
        defaultLaunch {
            repository.doLogout()
            repository.deleteUser()
            repository.clearLocalData()
            repository.clearTables()

            val anonymousIdentity = AnonymousIdentity.Builder().build()
            Zendesk.INSTANCE.setIdentity(anonymousIdentity)
            navigationLiveData().postValue(R.id.loginFragment)
        }
    }

    override fun doLogout() {
        defaultLaunch {
            repository.doLogout()
            repository.clearLocalData()
            repository.clearTables()

            val anonymousIdentity = AnonymousIdentity.Builder().build()
            Zendesk.INSTANCE.setIdentity(anonymousIdentity)
            navigationLiveData().postValue(R.id.loginFragment)
        }
    }

    override fun fetchSettings() {
        viewModelScope.launch {
            var settings = repository.fetchSettings()
            val authentication = repository.fetchAuthentication()
            // Null authentication, a null token or an empty token all give false, so the entries
            // marked isOnlyToAuthenticated are removed below.
            val hasAuth = authentication?.token?.isNotEmpty() == true
            val isShowNewFeature = repository.fetchIsShowNewFeatureZendesk()

            // Only the first entry whose text is speak_with_us gets the badge. The entry object
            // returned by the repository is changed in place, before any filtering.
            if (isShowNewFeature) {
                settings.firstOrNull { it.text == R.string.speak_with_us }?.badge =
                    Badge(R.string.new_feature, R.color.green)
            }

            if (!hasAuth) {
                settings = settings.filter { !it.isOnlyToAuthenticated }
            }

            // Both filters apply in turn, so a signed-out user without an active subscription
            // loses both kinds of restricted entries.
            if (!authentication?.subscription.isSubscriptionActive()) {
                settings = settings.filter { !it.isOnlyToHasSubscription }
            }

            mSettingsFetched.postValue(settings)
        }
    }

    override fun removeTagOneSignal() {
        viewModelScope.launch { repository.removeTagOneSignal() }
    }

    override fun saveZendeskNotificationViewed() {
        // postValue is required because this coroutine runs on Dispatchers.IO, where setValue
        // would throw.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveZendeskNotificationViewed()
            mZendeskNotificationViewed.postValue(Unit)
        }
    }

    override val loading: LiveData<Boolean> get() = loadingLiveData()
    override val message: LiveData<Any> get() = messageLiveData()
    override val settingsFetched: LiveData<List<Setting>> get() = mSettingsFetched
    override val zendeskNotificationViewed: LiveData<Unit> get() = mZendeskNotificationViewed
}
