/*
 * Declares the register screen's two sides: what the view model exposes to the UI, and the suspend
 * calls its repository must offer. The view model publishes its outcomes through LiveData (the
 * fetched user, a redirect home, a redirect to login) instead of return values. The repository
 * covers sign-up, Google and Facebook login, email login, storing and clearing the authentication,
 * and sending a tag for a user id.
 */
package org.aldenex.bibliafiel_comentada.screen.register

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Login
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User

interface RegisterContract {

    interface ViewModel : BaseContract.ViewModel {
        val userFetched : LiveData<User>
        val redirectToHome : LiveData<Unit>
        /**
         * Emits a nullable String, so observers must handle a redirect that carries no value.
         */
        val redirectToLogin : LiveData<String?>

        fun doLoginGoogle()
        fun doLoginFacebook()

        /**
         * All four inputs may be null, so an implementation has to handle empty or missing fields
         * itself.
         */
        fun register(name: String?, email: String?, password: String?, passwordConfirmation: String?)
        fun fetchUserLocal()
    }

    interface Repository : BaseContract.Repository {
        /**
         * Returns a nullable User, so callers must allow for registration yielding no user.
         */
        suspend fun register(register: Register): User?

        suspend fun fetchUserLocal(): User?
        suspend fun doLoginGoogle(login: Login): Authentication?
        suspend fun doLoginFacebook(login: Login): Authentication?
        suspend fun saveAuthentication(authentication: Authentication)

        suspend fun doLogin(email: String?, password: String?): Authentication?
        suspend fun sendTag(userId: String)
        suspend fun clearAuthentication()
    }
}
