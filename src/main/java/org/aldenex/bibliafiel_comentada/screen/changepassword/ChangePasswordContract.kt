/*
 * Declares what the change-password screen needs: a repository that sends the new password, and a
 * view model that takes both inputs and signals success.
 */
package org.aldenex.bibliafiel_comentada.screen.changepassword

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract

interface ChangePasswordContract {
    interface Repository : BaseContract.Repository {
        suspend fun changePassword(newPassword: String)
    }

    interface ViewModel : BaseContract.ViewModel {
        val passwordChanged: LiveData<Unit>

        fun changePassword(newPassword: String?, confirmNewPassword: String?)
    }
}
