/*
 * Drives the email step of a pre-registration: it loads a stored partial registration, sends it
 * with the typed email, stores the server's reply locally and emits a direction to the
 * confirm-email screen. getPreRegister should run first so that name and last name exist in
 * mPreRegisterUser when savePreRegister builds the request; otherwise both are sent as null. A 422
 * on send falls back to doConfirmationEmail. Progress and error text go through loadingLiveData
 * and messageLiveData from BaseViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.emailregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister

import retrofit2.HttpException

class EmailRegisterViewModel(
    private val repository: EmailRegisterContract.Repository
) :
    BaseViewModel(repository), EmailRegisterContract.ViewModel {

    /**
     * Receives the same confirm-email direction from both the normal send path and the 422
     * fallback.
     */
    private val mRedirectToNext = MutableLiveData<NavDirections>()
    private val mPreRegisterUser = MutableLiveData<PreRegister>()
    override val loading get() = loadingLiveData()
    private val errorMessage get() = messageLiveData()


    /**
     * Fallback after a 422 on send, launched as its own coroutine, so the caller's finally clears
     * loading before this check ends. It saves the email without a token and navigates only when
     * the server reports confirmation == false; true or missing data changes nothing and shows no
     * message.
     */
    private fun doConfirmationEmail(email: String) {
        viewModelScope.launch {
            try {

                val response = repository.getPreRegisterConfirmation(email).data
                if (response?.confirmation == false) {
                    val preRegister = PreRegister(
                        name = mPreRegisterUser.value?.name,
                        lastName = mPreRegisterUser.value?.lastName,
                        email = email
                    )
                    repository.savePreRegister(preRegister)
                    mRedirectToNext.postValue(EmailRegisterFragmentDirections.actionEmailRegisterFragmentToConfirmEmailFragment())
                }
            } catch (exception: HttpException) {
                // A 422 on the confirmation check is shown as the email being in use.
                if (exception.code() == 422) {
                    errorMessage.postValue("O email já está em uso.")
                } else {
                    errorMessage.postValue("Ocorreu uma falha, tente novamente mais tarde")
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
                errorMessage.postValue("Ocorreu uma falha, tente novamente mais tarde")
            }
        }
    }

    override fun getPreRegister() {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                val getPreRegister = repository.getPreRegister()
                // A null result leaves any earlier value in place.
                if (getPreRegister != null) mPreRegisterUser.postValue(getPreRegister)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loading.postValue(false)
            }
        }
    }

    override val preRegisterUser: LiveData<PreRegister> get() {
        return mPreRegisterUser
    }

    override val redirectToNext: LiveData<NavDirections> get() {
        return mRedirectToNext
    }

    override fun savePreRegister(email: String) {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                // Name fields come from the last value of mPreRegisterUser, which is null until
                // getPreRegister has posted.
                val preRegister = PreRegister(
                    name = mPreRegisterUser.value?.name,
                    lastName = mPreRegisterUser.value?.lastName,
                    email = email
                )
                val preRegisterResponse = repository.sendPreRegister(preRegister)

                // The local copy takes every field, including the token, from the server reply; if
                // data is null nothing is saved but navigation still follows.
                preRegisterResponse.data?.let {
                    repository.savePreRegister(
                        PreRegister(
                            token = it.token,
                            name = it.name,
                            lastName = it.lastName,
                            email = it.email
                        )
                    )
                }
                delay(1000)
                mRedirectToNext.postValue(EmailRegisterFragmentDirections.actionEmailRegisterFragmentToConfirmEmailFragment())

            } catch (exception: HttpException) {
                if (exception.code() == 422) {
                    doConfirmationEmail(email)
                } else {
                    try {
                        // The error body is read as a map of field to messages. For example,
                        // {"email":["x"]} shows "x", a body without "email" shows the generic
                        // text, a null body posts nothing, and malformed JSON falls to the catch
                        // below.
                        exception.response()?.errorBody()?.string()?.let {
                            val map: Map<String, List<String>> =
                                Gson().fromJson(it, (object : TypeToken<Map<String, List<String>>>() {}).type)
                            errorMessage.postValue(map["email"]?.get(0) ?: "Houve uma falha na requisição")
                        }
                    } catch (e: Exception) {
                        errorMessage.postValue("Houve uma falha na requisição")
                        e.printStackTrace()
                    }
                }
                // Logged for every HttpException, the 422 case included.
                exception.printStackTrace()

            } catch (exception: IOException) {
                exception.printStackTrace()
                errorMessage.postValue("Houve uma falha na requisição")
            }
            finally {
                loading.postValue(false)
            }
        }
    }

}
