/*
 * Drives the confirm-email screen: getPreRegister loads the stored pre-registration into
 * preRegisterUser, and the other two calls read the email from that value, so they depend on it
 * having been posted first. Each call runs in viewModelScope, catches and prints any exception,
 * and clears the shared loading flag in finally; redirectToNext and restartTimer carry no data and
 * only signal the screen.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister

class ConfirmEmailViewModel(private val repository: ConfirmEmailContract.Repository):
    BaseViewModel(repository), ConfirmEmailContract.ViewModel {

    private val mPreRegisterUser = MutableLiveData<PreRegister>()
    private val mRedirectToNext = MutableLiveData<Unit>()
    private val mRestartTimer = MutableLiveData<Unit>()
    override val loading get() = loadingLiveData()

    override val preRegisterUser: LiveData<PreRegister> get() = mPreRegisterUser
    override val redirectToNext: LiveData<Unit> get() = mRedirectToNext
    override val restartTimer: LiveData<Unit> get() = mRestartTimer

    override fun getPreRegister() {
        viewModelScope.launch {
            try {
                loading.postValue(true)

                val preRegister = repository.getPreRegister()
                // A null record posts nothing, so later calls fall back to an empty email unless a
                // value was posted earlier.
                if (preRegister != null) {
                    mPreRegisterUser.postValue(preRegister)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                loading.postValue(false)
            }
        }
    }

    override fun getPreRegisterConfirmation() {
        viewModelScope.launch {
            try {

                val email = mPreRegisterUser.value?.email ?: ""
                val response = repository.getPreRegisterConfirmation(email)
                // Only an explicit true counts as confirmed; null data or false leaves the screen
                // in place, and the finally block still posts false.
                if (response.data?.confirmation == true) {
                    loading.postValue(true)

                    delay(1000L)
                    mRedirectToNext.postValue(Unit)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                loading.postValue(false)
            }
        }
    }

    override fun sendEmail() {
        viewModelScope.launch {
            try {
                loading.postValue(true)

                val email = mPreRegisterUser.value?.email ?: ""
                repository.sendEmail(email)

                // Waits one second after the request before telling the screen to restart its
                // timer; an exception from sendEmail skips this signal.
                delay(1000L)
                mRestartTimer.postValue(Unit)
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                loading.postValue(false)
            }
        }
    }
}
