/*
 * Holds the profile screen's state. Every user action is gated on whether the repository holds a
 * non-empty authentication token, and results reach the view only through the read-only LiveData
 * properties. When signed in, user details are fetched remotely and cached. Remote failures, or
 * being signed out, fall back to the locally saved user. Logout wipes server and local state, then
 * resets the Zendesk identity to anonymous.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk

class ProfileViewModel(private val repository: ProfileContract.Repository) : BaseViewModel(repository), ProfileContract.ViewModel {

    /**
     * Set by checkIsShowFeatureZendesk just before it posts showNewFeatureZendesk, so observers
     * should read it on that event. It stays false for signed-out users.
     */
    var isShowNewFeatureZendesk = false

    private val mAuthentication = MutableLiveData<Authentication>()
    private val mUserFetched = MutableLiveData<User>()
    private val mSyncRedirect = SingleLiveData<Unit>()
    private val mItemRedirect = SingleLiveData<String>()
    private val mAuthenticated = MutableLiveData<Boolean>()
    private val mWarnIsNotSubscribed = SingleLiveData<Unit>()
    private val mWarnIsNotAuthenticated = SingleLiveData<Unit>()
    private val mShowNewFeatureZendesk = MutableLiveData<Unit>()
    private val mZendeskNotificationViewed = MutableLiveData<Unit>()
    private val mRedirectNoUser = MutableLiveData<String>()
    private val mRedeemGiftCode = MutableLiveData<Authentication>()
    private val mUpdateModules = MutableLiveData<Unit>()

    init {
        // Runs at construction, but the work is launched in a coroutine, so the flag is filled in
        // after init returns.
        checkIsShowFeatureZendesk()
    }

    private fun fetchUserLocal() = this.defaultLaunch(
        block = {
            repository.fetchUserLocal()?.let {
                mUserFetched.postValue(it)
            }
        }
    )

    /**
     * Re-reads the repository on every call. A missing Authentication and an empty token both
     * count as signed out.
     */
    private fun isAuthenticated() = !this.repository.fetchAuthentication()?.token.isNullOrEmpty()

    override fun checkIsAuthenticated() {
        viewModelScope.launch {
            mAuthenticated.postValue(isAuthenticated())

            // Authentication is posted only when signed in, so a signed-out user's observers of
            // authentication receive nothing.
            if (isAuthenticated()) {
                mAuthentication.postValue(repository.fetchAuthentication())
            }
        }
    }

    override fun checkIsShowFeatureZendesk() {
        viewModelScope.launch {
            if (isAuthenticated()) {
                isShowNewFeatureZendesk = repository.fetchIsShowNewFeatureZendesk()

                mShowNewFeatureZendesk.postValue(Unit)
            }
        }
    }

    override fun doLogout() {
        this.defaultLaunch(
            block = {
                if (isAuthenticated()) {
                    // Settings upload and server logout need a token. The local clearing below
                    // runs either way, so a signed-out user still has local data and tables wiped.
                    repository.putUserSetting()
                    repository.doLogout()
                }

                repository.clearLocalData()
                repository.clearTables()
                mRedirectNoUser.postValue("logout")
                repository.doLogoutOneSignal()

                // Reset the support identity to anonymous after logout
                val identity: Identity = AnonymousIdentity.Builder().build()
                Zendesk.INSTANCE.setIdentity(identity)
            }
        )
    }

    override fun fetchUserDetail() {
        if (isAuthenticated()) {
            this.defaultLaunch(
                block = {
                    try {
                        // The pair holds the user and a flag for a newly detected subscription.
                        // The user is saved locally before being posted, so a later fallback to
                        // fetchUserLocal sees the fresh copy.
                        val (user, isNewSubscription) = repository.fetchUserDetail()
                        repository.saveUserLocal(user)
                        mUserFetched.postValue(user)

                        if (isNewSubscription) {
                            // Only a new subscription triggers updateModules. Otherwise that
                            // stream stays silent.
                            mUpdateModules.postValue(Unit)
                        }
                    } catch (e: Exception) {
                        // Remote errors fall back silently to the cached user. Any other error,
                        // such as a failing local save, goes to handleError from BaseViewModel.
                        if (ExceptionHelper.isRemoteException(e))
                            fetchUserLocal()
                        else
                            handleError(e)
                    }
                }
            )
        } else {
            // Signed-out users still see a locally stored user. If the repository returns null,
            // nothing is posted.
            fetchUserLocal()
        }
    }

    override val authenticated: LiveData<Boolean> get() {
        return mAuthenticated
    }

    override val authentication: LiveData<Authentication> get() {
        return mAuthentication
    }

    override val itemRedirect: LiveData<String> get() {
        return mItemRedirect
    }

    override val loading: LiveData<Boolean> get() {
        // loading and message delegate to BaseViewModel's shared streams rather than fields of
        // this class.
        return loadingLiveData()
    }

    override val message: LiveData<Any> get() {
        return messageLiveData()
    }

    override val redeemGiftCode: LiveData<Authentication> get() {
        return mRedeemGiftCode
    }

    override val redirectNoUser: LiveData<String> get() {
        return mRedirectNoUser
    }

    override val showNewFeatureZendesk: LiveData<Unit> get() {
        return mShowNewFeatureZendesk
    }

    override fun getSubscriptionAndShowDialogGiftCode() {
        viewModelScope.launch {
            if (isAuthenticated()) {
                // Posts the subscription, typed as Authentication, only for signed-in users.
                // Otherwise no gift-code dialog event fires.
                mRedeemGiftCode.postValue(repository.getUserSubscription())
            }
        }
    }

    override val syncRedirect: LiveData<Unit> get() {
        return mSyncRedirect
    }

    override val updateModules: LiveData<Unit> get() {
        return mUpdateModules
    }

    override val userFetched: LiveData<User> get() {
        return mUserFetched
    }

    override val warnIsNotAuthenticated: LiveData<Unit> get() {
        return mWarnIsNotAuthenticated
    }

    override val warnIsNotSubscribed: LiveData<Unit> get() {
        return mWarnIsNotSubscribed
    }

    override val zendeskNotificationViewed: LiveData<Unit> get() {
        return mZendeskNotificationViewed
    }

    override fun onItemClicked(option: String) {
        // When signed out, the tapped option is dropped and only a warning event is posted.
        if (isAuthenticated()) {
            mItemRedirect.postValue(option)
        } else {
            mWarnIsNotAuthenticated.postValue(Unit)
        }
    }

    override fun onSyncClicked() {
        if (isAuthenticated()) {
            mSyncRedirect.postValue(Unit)
        } else {
            mWarnIsNotAuthenticated.postValue(Unit)
        }
    }

    override fun redirectScreen(typeRedirect: String) {
        // Only the exact string "login" navigates to the login fragment. Every other value, for
        // example "logout", posts "register".
        if (typeRedirect == "login") {
            navigationLiveData().postValue(R.id.loginFragment)
        } else {
            mRedirectNoUser.postValue("register")
        }
    }

    override fun saveZendeskNotificationViewed() {
        // Runs on the IO dispatcher, which is why the result uses postValue instead of setting the
        // value directly.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveZendeskNotificationViewed()

            mZendeskNotificationViewed.postValue(Unit)
        }
    }

}
