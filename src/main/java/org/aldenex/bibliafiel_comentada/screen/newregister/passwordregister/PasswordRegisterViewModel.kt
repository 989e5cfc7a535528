/*
 * Drives the password step of sign-up by loading a stored pre-registration into LiveData, then
 * building a Register request from its name and email plus the typed passwords. After a successful
 * registration it links the new user ID with OneSignal, clears the pre-registration and logs in. A
 * 400 response from registration also goes straight to login. Login clears old authentication,
 * fetches and saves a new one and updates the language, then redirectToHome fires. getPreRegister
 * needs to have posted its value before register runs, because name and email are read from
 * mPreRegisterUser.value.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.util.Util
import retrofit2.HttpException

class PasswordRegisterViewModel(
    private val repository: PasswordRegisterContract.Repository
) : BaseViewModel(repository), PasswordRegisterContract.ViewModel {

    //Dados do pre cadastro de usuário
    private val mPreRegisterUser = MutableLiveData<PreRegister>()
    override val preRegisterUser: LiveData<PreRegister>
        get() = mPreRegisterUser
    private val mRedirectToHome = MutableLiveData<Unit>()
    override val loading get() = loadingLiveData()
    override val redirectToHome: LiveData<Unit>
        get() = mRedirectToHome

    override fun getPreRegister() {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                val preregister = repository.getPreRegister()
                if (preregister != null)
                    mPreRegisterUser.postValue(preregister)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loading.postValue(false)
            }
        }
    }

    override fun register(password: String, passwordConfirmation: String) {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                // The full name is name and lastName joined by one space, so "Ana" and "Lima" give
                // "Ana Lima".
                val register = Register(
                    "${mPreRegisterUser.value?.name} ${mPreRegisterUser.value?.lastName}",
                    mPreRegisterUser.value?.email,
                    "",
                    "",
                    password,
                    passwordConfirmation,
                    Util.getDeviceLocale()
                )
                val user = repository.register(register)
                doLoginOneSignal(user?.id)
                // Login follows only when the repository returned a user; a null result ends with
                // no redirect and no error.
                user?.let { user ->
                    repository.clearPreRegister()
                    doLogin(mPreRegisterUser.value?.email, password)
                }
            } catch (e: Exception) {
                // A 400 response means the user is already registered, so log in directly
                if (e is HttpException && e.code() == 400) {
                    doLogin(mPreRegisterUser.value?.email, password)
                } else {
                    handleError(e)
                }
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Starts its own coroutine, so the caller's finally block can post false while this login is
     * still running; loading is set true again here.
     */
    private fun doLogin(email: String?, password: String?) {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                repository.clearAuthentication()
                val authentication = repository.doLogin(email, password)
                // A null authentication throws here and reaches handleError like any other
                // failure.
                saveAuthentication(authentication!!)
                repository.updateLanguage()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Does nothing when userId is null; otherwise the ID is passed as its decimal string.
     */
    private suspend fun doLoginOneSignal(userId: Long?) {
        userId?.apply {
            repository.doLoginOneSignal(this.toString())
        }
    }

    private fun saveAuthentication(authentication: Authentication) {
        defaultLaunch {
            repository.saveAuthentication(authentication)
            // Waits one second after saving before redirectToHome fires.
            delay(1000)
            mRedirectToHome.postValue(Unit)
        }
    }
}
