/*
 * Drives the sign-up screen. It validates and submits a registration form, logs the account in, or
 * logs in with a Facebook or Google token. Loading state, messages, the fetched user and redirect
 * events are exposed as LiveData. Each successful login ends in saveAuthentication, which stores
 * the credentials and fires redirectToHome. A failed login after registration fires
 * redirectToLogin with the email instead. fetchUserLocal must finish before register if the stored
 * phone and avatar are to be sent.
 */
package org.aldenex.bibliafiel_comentada.screen.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Login
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.helper.facebook.FacebookHelper
import org.aldenex.bibliafiel_comentada.helper.google.GoogleHelper
import retrofit2.HttpException

class RegisterViewModel(
        private val googleHelper: GoogleHelper,
        private val facebookHelper: FacebookHelper,
        private val validatorHelper: BaseValidatorHelper,
        private val repository: RegisterContract.Repository
) : BaseViewModel(repository), RegisterContract.ViewModel {

    /**
     * Holds the user once registration succeeds, so a retry after a failed login skips a second
     * registration.
     */
    private var mNewUser: User? = null
    /**
     * Filled by fetchUserLocal. register copies its phone and avatar, which stay null until that
     * call has completed.
     */
    private var mUserWithoutRegister: User? = null
    private val mUserFetched = MutableLiveData<User>()
    private val mRedirectToHome = MutableLiveData<Unit>()
    /**
     * Posts the email of the login attempt that failed, which may be null.
     */
    private val mRedirectToLogin = MutableLiveData<String?>()

    override val loading: LiveData<Boolean>
        get() = mLoading
    override val message: LiveData<Any>
        get() = mMessage
    override val userFetched: LiveData<User>
        get() = mUserFetched
    override val redirectToHome: LiveData<Unit>
        get() = mRedirectToHome
    override val redirectToLogin: LiveData<String?>
        get() = mRedirectToLogin

    override fun register(name: String?, email: String?, password: String?, passwordConfirmation: String?) {
        // Runs the block through defaultLaunch with the validator and the four form fields.
        defaultLaunch(validatorHelper, arrayOf(name, email, password, passwordConfirmation), {
            try {
                mLoading.postValue(true)

                val registerObject = Register(name, email, mUserWithoutRegister?.phone, mUserWithoutRegister?.avatar, password, passwordConfirmation)

                // Only register once; later attempts go straight to login
                if (mNewUser == null) {
                    mNewUser = repository.register(registerObject)
                    sendOneSignalTag(mNewUser?.id)
                }

                doLogin(email, password)

            } catch (t: Exception) {
                // A 400 response still leads to a login with the same credentials. Every other
                // error goes to handleError.
                if (t is HttpException && t.code() == 400) {
                    doLogin(email, password)
                } else {
                    handleError(t)
                }
            } finally {
                mLoading.postValue(false)
            }
        })

    }

    /**
     * Runs in its own coroutine, so register's finally may post false before this login ends. This
     * coroutine posts true again, then false when done. Any error only triggers redirectToLogin,
     * and a null authentication does nothing.
     */
    private fun doLogin(email: String?, pass: String?) {
        viewModelScope.launch {
            try {
                try {
                    mLoading.postValue(true)
                    // Drops any stored credentials before the new login.
                    repository.clearAuthentication()

                    val authentication = repository.doLogin(email, pass)
                    authentication?.let { saveAuthentication(it) }

                } catch (t: Exception) {
                    mRedirectToLogin.postValue(email)
                }
            } finally {
                mLoading.postValue(false)
            }
        }
    }

    private fun saveAuthentication(authentication: Authentication) {
        defaultLaunch(params = arrayOf()) {
            repository.saveAuthentication(authentication)
            mRedirectToHome.postValue(Unit)
        }
    }

    /**
     * Does nothing for a null id. Otherwise the id is sent as a decimal string, so 42 becomes
     * "42".
     */
    private suspend fun sendOneSignalTag(userId: Long?) {
        userId?.let {
            repository.sendTag(userId.toString())
        }
    }

    override fun doLoginFacebook() {
        defaultLaunch(params = arrayOf()) {
            repository.clearAuthentication()

            val idToken = facebookHelper.fetchUserToken()
            // An empty token ends the flow with no message and no login call.
            if (idToken.isEmpty()) { return@defaultLaunch }

            val authentication = repository.doLoginFacebook(Login(idToken))
            // The tag is sent before the credentials are saved. A null authentication skips both.
            sendOneSignalTag(authentication?.user?.id)
            authentication?.let { saveAuthentication(it) }

        }
    }

    override fun doLoginGoogle() {
        defaultLaunch(params = arrayOf()) {
            repository.clearAuthentication()

            val idToken = googleHelper.fetchUserToken()
            // The Google token may be null, so a null or an empty token stops the flow.
            if (idToken.isNullOrEmpty()) { return@defaultLaunch }

            val authentication = repository.doLoginGoogle(Login(idToken))
            sendOneSignalTag(authentication?.user?.id)
            authentication?.let { saveAuthentication(it) }
        }
    }

    override fun fetchUserLocal() {
        viewModelScope.launch {
            mUserWithoutRegister = repository.fetchUserLocal()
            // Only a non-null user is posted, so observers of userFetched never receive null.
            if (null != mUserWithoutRegister) {
                mUserFetched.postValue(mUserWithoutRegister)
            }
        }
    }
}
