/*
 * Backs the settings screen by exposing LiveData for loading, messages, the settings list and a
 * notification-viewed signal, with each action running repository calls in a coroutine. Logout and
 * account deletion clear local data and tables, then post navigation to the presentation fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Badge
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting

class SettingViewModel(
    private val repository: SettingContract.Repository,
) : BaseViewModel(repository), SettingContract.ViewModel {

    private val mSettingsFetched = MutableLiveData<List<Setting>>()
    private val mZendeskNotificationViewed = MutableLiveData<Unit>()

    override val loading: LiveData<Boolean> get() = loadingLiveData()
    override val message: LiveData<Any> get() = messageLiveData()
    override val settingsFetched: LiveData<List<Setting>> get() = mSettingsFetched
    override val zendeskNotificationViewed: LiveData<Unit> get() = mZendeskNotificationViewed

    /**
     * Does the same cleanup and navigation as doLogout, but first awaits repository.deleteUser.
     */
    override fun deleteUser() {
        defaultLaunch {
            repository.deleteUser()
            repository.clearLocalData()
            repository.clearTables()
            navigationLiveData().postValue(R.id.presentationFragment)
        }
    }

    override fun doLogout() {
        defaultLaunch {
            repository.clearLocalData()
            repository.clearTables()
            navigationLiveData().postValue(R.id.presentationFragment)
        }
    }

    override fun fetchSettings() {
        viewModelScope.launch {
            val setting = repository.fetchSettings()
            val authentication: Authentication? = repository.fetchAuthentication()
            // A null authentication, a null token or an empty token all count as signed out, so a
            // token of "" gives false.
            val auth = authentication?.token?.isNotEmpty() ?: false

            if (repository.fetchIsShowNewFeatureZendesk()) {
                // The badge is set by changing the matching Setting in place, so it shows only if
                // some entry's text is speak_with_us; with no match the list stays as it was.
                setting.find { setting ->
                    setting.text == R.string.speak_with_us
                }?.apply {
                    this.badge = Badge(text = R.string.new_feature, backgroundColor = R.color.green)
                }
            }
            // When signed out, entries marked isOnlyToAuthenticated are dropped; a signed-in user
            // gets the full list.
            mSettingsFetched.postValue(
                if (!auth) {
                    setting.filterNot { it.isOnlyToAuthenticated }
                } else setting
            )
        }
    }

    override fun saveZendeskNotificationViewed() {
        // postValue is needed because this runs on the IO dispatcher, and the signal fires only
        // after the save returns.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveZendeskNotificationViewed()
            mZendeskNotificationViewed.postValue(Unit)
        }
    }

    override fun removeTagOneSignal() {
        viewModelScope.launch {
            repository.removeTagOneSignal()
        }
    }
}
