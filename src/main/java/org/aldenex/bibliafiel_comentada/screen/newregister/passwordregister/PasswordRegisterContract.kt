/*
 * Defines what the password step of sign-up needs from its view model and its data layer. The view
 * model exposes the stored pre-registration and a navigation event, and it takes the two typed
 * passwords. The repository offers suspend calls to register, log in, store or clear
 * authentication and pre-registration, and update the language.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User

interface PasswordRegisterContract {

    interface ViewModel : BaseContract.ViewModel {
        val preRegisterUser: LiveData<PreRegister>
        /**
         * Used only as an event: the fragment navigates to the welcome screen on each emission and
         * ignores the value.
         */
        val redirectToHome: LiveData<Unit>

        fun register(password: String, passwordConfirmation: String)
        fun getPreRegister()
    }

    interface Repository : BaseContract.Repository {
        suspend fun register(register: Register): User?
        suspend fun doLogin(email: String?, password: String?): Authentication?
        suspend fun saveAuthentication(authentication: Authentication)
        suspend fun doLoginOneSignal(userId: String)
        suspend fun clearAuthentication()
        suspend fun getPreRegister(): PreRegister?
        suspend fun clearPreRegister()
        suspend fun updateLanguage()
    }

}
