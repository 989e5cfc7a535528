/*
 * Drives the login screen: it validates credentials, has the repository authenticate, registers
 * the user id with OneSignal, stores the result and signals navigation through LiveData. Each
 * screen event is a private MutableLiveData exposed read-only, while loading and message come from
 * BaseViewModel. A successful doLogin runs clear, login, OneSignal login and saveAuthentication in
 * that order, and only saveAuthentication posts redirectToHome afterwards.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper

class LoginViewModel(
    private val repository: LoginContract.Repository,
    private val validatorHelper: BaseValidatorHelper
) : BaseViewModel(repository), LoginContract.ViewModel {

    private val mRedirectToHome = MutableLiveData<Unit>()
    override val redirectToHome: LiveData<Unit>
        get() = mRedirectToHome

    private val mManufacturerXiaomi = MutableLiveData<Unit>()
    override val manufacturerXiaomi: LiveData<Unit>
        get() = mManufacturerXiaomi

    private val mSelectedLanguage = MutableLiveData<String>()
    override val selectedLanguage: LiveData<String>
        get() = mSelectedLanguage

    private val mRedirectToRegister = MutableLiveData<Unit>()
    override val redirectToRegister: LiveData<Unit>
        get() = mRedirectToRegister

    override val loading: LiveData<Boolean>
        get() = super.loadingLiveData()

    override val message: LiveData<Any>
        get() = super.messageLiveData()

    override fun checkManufacturer() {
        // This is a case-sensitive prefix match, so any manufacturer string starting with "Xiaomi"
        // posts the event, but "xiaomi" would not.
        if (Build.MANUFACTURER.startsWith("Xiaomi")) {
            mManufacturerXiaomi.postValue(Unit)
        }
    }

    override fun doLogin(email: String?, password: String?) {
        validateAndLaunch(
            validatorHelper, email, password
        ) {
            try {
                // Stored authentication is cleared before the request, so a failed login leaves
                // none saved.
                repository.clearAuthentication()
                val authentication = repository.doLogin(email, password)
                val userId = authentication.user?.id
                doLoginOneSignal(userId)
                saveAuthentication(authentication)
            } catch (ex: Exception) {
                messageLiveData().postValue(
                    ExceptionHelper.getMessage(
                        ex,
                        true,
                        R.string.invalid_email_cpf_or_password
                    )
                )
            }
        }
    }

    override fun enterWithoutRegister() {
        repository.enterWithoutRegister()
        // The redirect is posted right after the repository call returns, with no coroutine
        // involved.
        mRedirectToHome.postValue(Unit)
    }

    override fun fetchSelectedLanguage() {
        defaultLaunch {
            val selectedLanguage = repository.getSelectedLanguage()
            mSelectedLanguage.postValue(selectedLanguage)
        }
    }

    private suspend fun doLoginOneSignal(userId: Long?) {
        // A result with no user or no id skips OneSignal registration, but saving still follows.
        if (userId != null) {
            repository.doLoginOneSignal(userId.toString())
        }
    }

    override fun getPreRegister() {
        viewModelScope.launch {
            try {
                // Only a pre-register record that has an email redirects to registration, while a
                // null record or a null email does neither.
                if (repository.getPreRegister()?.email != null) {
                    mRedirectToRegister.postValue(Unit)
                }
                // The language is fetched even when redirecting, but not when getPreRegister
                // throws.
                fetchSelectedLanguage()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun saveAuthentication(authentication: Authentication) {
        // The save runs in its own launched coroutine, and the redirect is posted only after the
        // save returns.
        defaultLaunch {
            repository.saveAuthentication(authentication)
            mRedirectToHome.postValue(Unit)
        }
    }
}
