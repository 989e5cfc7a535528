/*
 * Declares the forgot-password contract: a repository that sends the reset email and may return a
 * User, and a view model that takes a nullable email and reports success.
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User

interface ForgotPasswordContract {
    interface Repository : BaseContract.Repository {
        suspend fun sendEmailForgotPassword(email: String): User?
    }

    interface ViewModel : BaseContract.ViewModel {
        val success: LiveData<Unit>

        fun sendEmailForgotPassword(email: String?)
    }
}
