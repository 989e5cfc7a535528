/*
 * Runs the forgot-password request for its view. Loading and message streams come from the base
 * view model, while success is a LiveData only this class posts to. Each request goes through
 * launchValidated, which receives the validator and the email.
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class ForgotPasswordViewModel(
    private val validatorHelper: BaseValidatorHelper,
    private val repository: ForgotPasswordContract.Repository
) : BaseViewModel(repository), ForgotPasswordContract.ViewModel {

    /**
     * Carries no data; each posted Unit marks one completed request.
     */
    private val mSuccess = MutableLiveData<Unit>()

    // Getters for the live data
    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    override val success: LiveData<Unit>
        get() = mSuccess

    override fun sendEmailForgotPassword(email: String?) {
        launchValidated(validatorHelper, arrayOf(email)) {
            // The validator rejects a null email, so !! is non-null only when launchValidated runs
            // this block after validation passes.
            repository.sendEmailForgotPassword(email!!)
            // postValue can be called from a background thread and is reached only if the
            // repository call did not throw.
            mSuccess.postValue(Unit)
        }
    }
}
