/*
 * Runs the name step of a pre-registration flow. It saves the entered name and last name through
 * the repository, and on resume it picks which later step to open from what was already saved.
 * Both flows run in viewModelScope, set the shared loading LiveData to true and back to false in
 * finally, and post the chosen destination on redirectToNext for the screen to observe. Exceptions
 * are printed and swallowed, so the screen gets no error value.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister

class NameRegisterViewModel(internal val repository: NameRegisterContract.Repository): BaseViewModel(
    repository), NameRegisterContract.ViewModel {

    private val mPreRegisterUser = MutableLiveData<PreRegister>()
    private val mRedirectToNext = MutableLiveData<NavDirections>()
    private fun getLoading() = loadingLiveData()

    override fun savePreRegister(name: String?, lastName: String?){
        viewModelScope.launch {
            try {
                getLoading().postValue(true)
                // The third constructor argument is passed as null, so a fresh save carries only
                // the two names.
                val preRegister = PreRegister(
                    name,
                    lastName,
                    null
                )
                repository.savePreRegister(preRegister)
                // Navigation is posted one second after the save, and loading stays true during
                // that wait.
                delay(1000)
                mRedirectToNext.postValue(NameRegisterFragmentDirections.actionNameRegisterFragmentToEmailRegisterFragment())
            }catch (e: Exception){
                e.printStackTrace()
            }finally {
                getLoading().postValue(false)
            }
        }
    }

    override fun getPreRegister() {
        viewModelScope.launch {
            try {
                getLoading().postValue(true)
                // With nothing stored, the coroutine returns without a redirect; finally still
                // clears loading.
                val preRegister = repository.getPreRegister() ?: return@launch
                mPreRegisterUser.postValue(preRegister)

                val email = preRegister.email
                val preRegisterData = if (email != null) {
                    repository.getPreRegisterConfirmation(email)
                } else null

                val confirmation = preRegisterData?.data?.confirmation
                // Checks run in priority order: confirmed email opens the password step, any saved
                // email otherwise opens the confirm-email step, both names open the email step,
                // and anything else stays here.
                if (confirmation == true) {
                    mRedirectToNext.postValue(NameRegisterFragmentDirections.actionNameRegisterFragmentToPasswordRegisterFragment())
                    return@launch
                }

                if (preRegister.email != null) {
                    mRedirectToNext.postValue(NameRegisterFragmentDirections.actionNameRegisterFragmentToConfirmEmailRegisterFragment())
                    return@launch
                }

                if (preRegister.name != null && preRegister.lastName != null) {
                    mRedirectToNext.postValue(NameRegisterFragmentDirections.actionNameRegisterFragmentToEmailRegisterFragment())
                }
            }catch (e: Exception){
                e.printStackTrace()
            }finally {
                getLoading().postValue(false)
            }
        }
    }

    override fun clearPreRegister() {
        viewModelScope.launch {
            try {
                // Unlike the other calls, this one does not touch loading.
                repository.clearPreRegister()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override val preRegisterUser: LiveData<PreRegister> get() {
        return mPreRegisterUser
    }

    override val redirectToNext: LiveData<NavDirections> get() {
        return mRedirectToNext
    }
}
