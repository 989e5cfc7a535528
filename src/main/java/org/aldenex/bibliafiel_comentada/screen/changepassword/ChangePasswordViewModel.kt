/*
 * Validates the two password inputs and, when they pass, sends the new password and posts a
 * success signal.
 */
package org.aldenex.bibliafiel_comentada.screen.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class ChangePasswordViewModel(
    private val validatorHelper: BaseValidatorHelper,
    private val repository: ChangePasswordContract.Repository
) : BaseViewModel(repository), ChangePasswordContract.ViewModel {

    private val mPasswordChanged = MutableLiveData<Unit>()

    override val passwordChanged: LiveData<Unit>
        get() = mPasswordChanged

    override fun changePassword(newPassword: String?, confirmNewPassword: String?) {
        launchValidated(validatorHelper, arrayOf(newPassword, confirmNewPassword)) {
            // The !! holds only because this block runs after validation, and
            // ChangePasswordValidator rejects a null or empty password.
            repository.changePassword(newPassword!!)
            // Posted only after the request returns, so an exception from the repository never
            // reaches this signal.
            mPasswordChanged.postValue(Unit)
        }
    }
}
