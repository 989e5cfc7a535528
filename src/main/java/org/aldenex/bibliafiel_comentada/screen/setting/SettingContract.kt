/*
 * Declares the settings screen's two layers. The Repository holds suspend calls that fetch
 * authentication, the settings list and a feature flag, and that delete the user, clear stored
 * data, record a viewed notification and remove a push tag. The ViewModel exposes LiveData results
 * and one-shot actions for the fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.setting

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting

interface SettingContract {
    interface Repository : BaseContract.Repository {
        suspend fun fetchAuthentication(): Authentication?

        suspend fun fetchIsShowNewFeatureZendesk(): Boolean

        suspend fun fetchSettings(): List<Setting>

        suspend fun deleteUser()

        suspend fun clearTables()

        suspend fun clearLocalData()

        suspend fun saveZendeskNotificationViewed()

        suspend fun removeTagOneSignal()
    }

    interface ViewModel : BaseContract.ViewModel {
        /**
         * Carries no payload, so observers react only to the emission itself.
         */
        val zendeskNotificationViewed: LiveData<Unit>

        val settingsFetched: LiveData<List<Setting>>

        fun fetchSettings()

        fun deleteUser()

        fun doLogout()

        fun saveZendeskNotificationViewed()

        fun removeTagOneSignal()
    }
}
