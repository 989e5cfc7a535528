/*
 * Declares the profile screen's two layers. The repository holds suspend and plain data operations
 * for logout, user detail, local user storage, subscription and notification flags. The view
 * model's functions start work, and its LiveData fields carry results back to the view. Unit-typed
 * fields carry signals that have no payload.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import androidx.lifecycle.LiveData
import kotlin.Pair
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User

interface ProfileContract {

    interface Repository : BaseContract.Repository {
        suspend fun doLogout(): BaseResponse?
        suspend fun putUserSetting()
        /**
         * The user and a flag come back together in one result, so callers must unpack both.
         */
        suspend fun fetchUserDetail(): Pair<User, Boolean>
        fun saveUserLocal(user: User)
        /**
         * This is non-suspending and may return null, so callers must handle the case where no
         * user is stored.
         */
        fun fetchUserLocal(): User?
        suspend fun clearTables()
        fun fetchAuthentication(): Authentication?
        suspend fun clearLocalData()
        /**
         * This returns the same type as fetchAuthentication, but it is a suspend call.
         */
        suspend fun getUserSubscription(): Authentication?
        suspend fun doLogoutOneSignal()
        suspend fun fetchIsShowNewFeatureZendesk(): Boolean
        suspend fun saveZendeskNotificationViewed()
    }

    interface ViewModel : BaseContract.ViewModel {
        fun doLogout()
        fun fetchUserDetail()
        fun redirectScreen(typeRedirect: String)
        fun checkIsShowFeatureZendesk()
        fun saveZendeskNotificationViewed()
        /**
         * Each LiveData below is read-only to the view, which observes it rather than calling for
         * results.
         */
        val updateModules: LiveData<Unit>
        val userFetched: LiveData<User>
        val itemRedirect: LiveData<String>
        val authentication: LiveData<Authentication>
        val authenticated: LiveData<Boolean>
        val redeemGiftCode: LiveData<Authentication>
        val warnIsNotAuthenticated: LiveData<Unit>
        val syncRedirect: LiveData<Unit>
        val redirectNoUser: LiveData<String>
        val warnIsNotSubscribed: LiveData<Unit>
        val showNewFeatureZendesk: LiveData<Unit>
        val zendeskNotificationViewed: LiveData<Unit>

        fun checkIsAuthenticated()
        fun onItemClicked(option: String)
        fun onSyncClicked()
        fun getSubscriptionAndShowDialogGiftCode()
    }
}
