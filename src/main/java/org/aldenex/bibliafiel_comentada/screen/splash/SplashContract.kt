/*
 * Declares the splash screen's contract. The Repository gives suspend reads of the stored
 * language, onboarding and login-skip flags, authentication, downloaded-Bible state and theme,
 * plus theme saving and clearing authentication. The ViewModel starts the loads and publishes the
 * results as LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.splash

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication

interface SplashContract {

    interface Repository : BaseContract.Repository {
        suspend fun getSelectedLanguage(): String?

        suspend fun getOnBoardingViewed(): Boolean
        suspend fun getEnterWithoutLogin(): Boolean

        suspend fun fetchAuthentication(): Authentication?
        suspend fun fetchBibleDownloaded(): Boolean?
        suspend fun fetchCurrentTheme(): Int?
        suspend fun saveTheme(theme: Int)

        /**
         * Unlike the other repository members, this one is not suspending.
         */
        fun sendLogPayment(exception: Exception)
        suspend fun clearAuthentication()
    }

    interface ViewModel : BaseContract.ViewModel {
        fun fetchSelectedLanguage()
        fun fetchCurrentTheme()
        fun checkIsAuthenticated()

        /**
         * The fragment passes this value straight to AppCompatDelegate.setDefaultNightMode, so it
         * must hold a night-mode constant.
         */
        val themeChanged: LiveData<Int>
        val selectedLanguage: LiveData<String>
        val redirectToHome: LiveData<Unit>
        val redirectToPresentation: LiveData<Unit>
        val redirectToOnBoarding: LiveData<Unit>
    }
}
