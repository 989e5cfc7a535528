/*
 * Defines the security screen's contract as two nested interfaces that extend the base ones. The
 * view model side exposes actions that return nothing and publishes its results through LiveData.
 * The repository side declares suspend functions, so it must be called from a coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.security

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting

interface SecurityContract {
    interface ViewModel : BaseContract.ViewModel {
        fun doLogout()
        fun deleteUser()
        fun saveZendeskNotificationViewed()
        fun fetchSettings()
        fun removeTagOneSignal()

        val settingsFetched: LiveData<List<Setting>>
        /**
         * The Unit payload means observers receive only the fact that an emission happened, with
         * no value attached.
         */
        val zendeskNotificationViewed: LiveData<Unit>
    }

    interface Repository : BaseContract.Repository {
        suspend fun doLogout(): BaseResponse
        suspend fun fetchIsShowNewFeatureZendesk(): Boolean
        suspend fun fetchAuthentication(): Authentication?
        suspend fun deleteUser()
        suspend fun clearLocalData()
        suspend fun saveZendeskNotificationViewed()
        suspend fun fetchSettings(): List<Setting>
        suspend fun clearTables()
        suspend fun removeTagOneSignal()
        suspend fun isFlagActive(): Boolean
    }
}
