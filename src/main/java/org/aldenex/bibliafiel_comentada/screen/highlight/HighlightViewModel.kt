package org.aldenex.bibliafiel_comentada.screen.highlight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication

class HighlightViewModel(
    private val repository: HighlightContract.Repository) : BaseViewModel(repository), HighlightContract.ViewModel {

    private var mAuthentication: Authentication? = null
    private val mShowComment = MutableLiveData<Unit>()
    private val mWarnNotSubscribed = MutableLiveData<Unit>()
    private val mWarnNotAuthenticated = MutableLiveData<Unit>()

    override fun getLoading(): LiveData<Boolean> {
        return loadingLiveData()
    }

    override fun getMessage(): LiveData<Any> {
        return messageLiveData()
    }

    override fun getShowComment(): LiveData<Unit> {
        return mShowComment
    }

    override fun getWarnNotSubscribed(): LiveData<Unit> {
        return mWarnNotSubscribed
    }

    override fun getWarnNotAuthenticated(): LiveData<Unit> {
        return mWarnNotAuthenticated
    }


    init {
        fetchAuthentication()
    }

    private fun fetchAuthentication() {
        viewModelScope.launch {
            mAuthentication = repository.fetchAuthentication()
        }
    }


    override fun checkIsSubscribed() {
        viewModelScope.launch {
            val selectedLanguage = repository.fetchSelectedLanguage()

            if (mAuthentication != null && mAuthentication?.token != null && mAuthentication?.token?.isNotEmpty() == true) {
                // Verifica se deve bloquear apenas os recursos em outros idiomas
                var isCanAccess = (mAuthentication?.paidBible!! || mAuthentication?.paidModules?.moduleComment!!)
                        && selectedLanguage == "pt_BR"

                if (!isCanAccess)
                    if (!org.aldenex.bibliafiel_comentada.util.isSubscriptionActive(mAuthentication?.subscription)) {
                        mWarnNotSubscribed.postValue(Unit)
                        return@launch
                    }

                if(org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage(selectedLanguage, mAuthentication?.subscription)) {
                    mShowComment.postValue(Unit)
                } else {
                    if(mAuthentication?.subscription != null) {
                        mWarnNotSubscribed.postValue(Unit)
                    } else {
                        mShowComment.postValue(Unit)
                    }
                }
            } else {
                mWarnNotAuthenticated.postValue(Unit)
            }
        }
    }
}
