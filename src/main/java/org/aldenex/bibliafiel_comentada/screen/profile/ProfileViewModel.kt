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
        checkIsShowFeatureZendesk()
    }

    private fun fetchUserLocal() = this.defaultLaunch(
        onSuccess = {
            repository.fetchUserLocal()?.let {
                mUserFetched.postValue(it)
            }
        }
    )

    private fun isAuthenticated() = !this.repository.fetchAuthentication()?.token.isNullOrEmpty()

    override fun checkIsAuthenticated() {
        viewModelScope.launch {
            mAuthenticated.postValue(isAuthenticated())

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
            onSuccess = {
                if (isAuthenticated()) {
                    this.repository.putUserSetting()
                    this.repository.doLogout()
                }

                this.repository.clearLocalData()
                this.repository.clearTables()
                this.mRedirectNoUser.postValue("logout")
                this.repository.doLogoutOneSignal()

                // Reset the support identity to anonymous after logout
                val identity: Identity = AnonymousIdentity.Builder().build()
                Zendesk.INSTANCE.setIdentity(identity)
            }
        )
    }

    override fun fetchUserDetail() {
        if (isAuthenticated()) {
            this.defaultLaunch(
                onSuccess = {
                    try {
                        val (user, isNewSubscription) = this.repository.fetchUserDetail()
                        this.repository.saveUserLocal(user)
                        mUserFetched.postValue(user)

                        if (isNewSubscription) {
                            mUpdateModules.postValue(Unit)
                        }
                    } catch (e: Exception) {
                        if (ExceptionHelper.isRemoteException(e))
                            fetchUserLocal()
                        else
                            handleError(e)
                    }
                }
            )
        } else {
            fetchUserLocal()
        }
    }

    override fun getAuthenticated(): LiveData<Boolean> {
        return mAuthenticated
    }

    override fun getAuthentication(): LiveData<Authentication> {
        return mAuthentication
    }

    override fun getItemRedirect(): LiveData<String> {
        return mItemRedirect
    }

    override fun getLoading(): LiveData<Boolean> {
        return loadingLiveData()
    }

    override fun getMessage(): LiveData<Any> {
        return messageLiveData()
    }

    override fun getRedeemGiftCode(): LiveData<Authentication> {
        return mRedeemGiftCode
    }

    override fun getRedirectNoUser(): LiveData<String> {
        return mRedirectNoUser
    }

    override fun getShowNewFeatureZendesk(): LiveData<Unit> {
        return mShowNewFeatureZendesk
    }

    override fun getSubscriptionAndShowDialogGiftCode() {
        viewModelScope.launch {
            if (isAuthenticated()) {
                mRedeemGiftCode.postValue(repository.getUserSubscription())
            }
        }
    }

    override fun getSyncRedirect(): LiveData<Unit> {
        return mSyncRedirect
    }

    override fun getUpdateModules(): LiveData<Unit> {
        return mUpdateModules
    }

    override fun getUserFetched(): LiveData<User> {
        return mUserFetched
    }

    override fun getWarnIsNotAuthenticated(): LiveData<Unit> {
        return mWarnIsNotAuthenticated
    }

    override fun getWarnIsNotSubscribed(): LiveData<Unit> {
        return mWarnIsNotSubscribed
    }

    override fun getZendeskNotificationViewed(): LiveData<Unit> {
        return mZendeskNotificationViewed
    }

    override fun onItemClicked(option: String) {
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
        if (typeRedirect == "login") {
            navigationLiveData().postValue(R.id.loginFragment)
        } else {
            mRedirectNoUser.postValue("register")
        }
    }

    override fun saveZendeskNotificationViewed() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveZendeskNotificationViewed()

            mZendeskNotificationViewed.postValue(Unit)
        }
    }

}
