/*
 * Pairs a login screen's view model with the repository behind it: the view model exposes LiveData
 * streams and trigger methods, while the repository offers suspending calls for the selected
 * language, stored authentication, pre-registration and login by email, Google, Facebook or
 * OneSignal.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Login
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister

interface LoginContract {
    interface ViewModel : BaseContract.ViewModel {
        val selectedLanguage: LiveData<String>
        /**
         * These Unit-typed streams carry no data; each emission only signals that navigation
         * should happen, and manufacturerXiaomi works the same way.
         */
        val redirectToHome: LiveData<Unit>
        val redirectToRegister: LiveData<Unit>
        fun fetchSelectedLanguage()
        fun saveAuthentication(authentication: Authentication)
        fun getPreRegister()
        fun doLogin(email: String?, password: String?)
        fun enterWithoutRegister()
        val manufacturerXiaomi: LiveData<Unit>
        fun checkManufacturer()
    }

    interface Repository : BaseContract.Repository {
        suspend fun getSelectedLanguage(): String?
        suspend fun saveAuthentication(authentication: Authentication)
        suspend fun getPreRegister(): PreRegister?
        suspend fun doLogin(email: String?, password: String?): Authentication
        suspend fun doLoginGoogle(login: Login): Authentication
        suspend fun doLoginFacebook(login: Login): Authentication
        suspend fun doLoginOneSignal(userId: String)
        suspend fun clearAuthentication()
        suspend fun updateLanguage()
        /**
         * Unlike the other repository members this one does not suspend, so callers can invoke it
         * outside a coroutine.
         */
        fun enterWithoutRegister()
    }
}
