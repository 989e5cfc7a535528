/*
 * Drives the splash screen: each public method launches a coroutine that reads from the repository
 * and posts results to private MutableLiveData fields, which are exposed read-only through the
 * contract's LiveData properties. checkIsAuthenticated waits two seconds, then posts one of the
 * home, presentation or onboarding redirects. fetchCurrentTheme and fetchSelectedLanguage run
 * independently and post the theme mode and the language string. Loading and message state come
 * from BaseViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.splash

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.extension.isAtLeastQ

class SplashViewModel(
    private val repository: SplashContract.Repository
) : BaseViewModel(repository), SplashContract.ViewModel {

    private val mRedirectToHome = MutableLiveData<Unit>()
    private val mRedirectToPresentation = MutableLiveData<Unit>()
    private val mRedirectToOnBoarding = MutableLiveData<Unit>()
    private val mThemeChanged = MutableLiveData<Int>()
    private val mSelectedLanguage = MutableLiveData<String>()

    override val redirectToHome: LiveData<Unit>
        get() = mRedirectToHome
    override val redirectToPresentation: LiveData<Unit>
        get() = mRedirectToPresentation
    override val redirectToOnBoarding: LiveData<Unit>
        get() = mRedirectToOnBoarding
    override val themeChanged: LiveData<Int>
        get() = mThemeChanged
    override val selectedLanguage: LiveData<String>
        get() = mSelectedLanguage
    override val loading: LiveData<Boolean>
        get() = loadingState()
    override val message: LiveData<Any>
        get() = messageState()

    override fun checkIsAuthenticated() {
        viewModelScope.launch {
            try {
                delay(DEFAULT_DELAY)
                val authentication = repository.fetchAuthentication()
                val enterWithoutRegister = repository.getEnterWithoutLogin()
                // A login counts only when the token is non-null and non-empty; a null
                // authentication or a null token yields false.
                val login = authentication?.token?.isNotEmpty() ?: false
                if (enterWithoutRegister || login) {
                    mRedirectToHome.postValue(Unit)
                } else {
                    // The stored authentication is cleared before the redirect is chosen:
                    // presentation if onboarding was already viewed, onboarding otherwise.
                    repository.clearAuthentication()
                    if (repository.getOnBoardingViewed()) {
                        mRedirectToPresentation.postValue(Unit)
                    } else {
                        mRedirectToOnBoarding.postValue(Unit)
                    }
                }
            } catch (e: Exception) {
                // Any repository failure is only printed, so no redirect is posted in that case.
                e.printStackTrace()
            }
        }
    }

    override fun fetchCurrentTheme() {
        defaultLaunch {
            var theme = repository.fetchCurrentTheme()
            // No theme stored yet: pick a default and persist it
            if (theme == 0) {
                // When isAtLeastQ() holds, the default follows the system night mode; otherwise
                // night mode is off.
                theme = if (isAtLeastQ()) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                }
                repository.saveTheme(theme)
            }
            mThemeChanged.postValue(theme)
        }
    }

    override fun fetchSelectedLanguage() {
        defaultLaunch {
            val language = repository.getSelectedLanguage()
            mSelectedLanguage.postValue(language)
        }
    }

    companion object { private const val DEFAULT_DELAY = 2000L }
}
