/*
 * Decides whether the user may open a commentary and tells the screen through one of three
 * LiveData events: show the comment, warn not subscribed, or warn not authenticated. Creating the
 * view model starts a coroutine that caches the stored authentication. checkIsSubscribed then
 * reads the selected language and judges it against that cached value. Because the load runs
 * asynchronously, a check made before it finishes sees null and reports not authenticated.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication

class HighlightViewModel(
    private val repository: HighlightContract.Repository) : BaseViewModel(repository), HighlightContract.ViewModel {

    /**
     * Filled by the init load; null until that load completes, or when no authentication is
     * stored.
     */
    private var mAuthentication: Authentication? = null
    private val mShowComment = MutableLiveData<Unit>()
    private val mWarnNotSubscribed = MutableLiveData<Unit>()
    private val mWarnNotAuthenticated = MutableLiveData<Unit>()

    override val loading: LiveData<Boolean> get() = loadingLiveData()

    override val message: LiveData<Any> get() = messageLiveData()

    override val showComment: LiveData<Unit> get() = mShowComment

    override val warnNotSubscribed: LiveData<Unit> get() = mWarnNotSubscribed

    override val warnNotAuthenticated: LiveData<Unit> get() = mWarnNotAuthenticated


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

            // Only a stored authentication with a non-empty token counts as logged in.
            if (mAuthentication != null && mAuthentication?.token != null && mAuthentication?.token?.isNotEmpty() == true) {
                // Verifica se deve bloquear apenas os recursos em outros idiomas
                var isCanAccess = (mAuthentication?.paidBible!! || mAuthentication?.paidModules?.moduleComment!!)
                        && selectedLanguage == "pt_BR"

                // Purchase access counts only for pt_BR. For example, a paid bible with en_US
                // falls through to this subscription check, and an inactive subscription ends the
                // check with a not-subscribed event.
                if (!isCanAccess)
                    if (!org.aldenex.bibliafiel_comentada.util.isSubscriptionActive(mAuthentication?.subscription)) {
                        mWarnNotSubscribed.postValue(Unit)
                        return@launch
                    }

                // Reached with either purchase access or an active subscription. A language
                // refusal warns only when a subscription exists, so a purchase-only user without
                // one still sees the comment.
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
