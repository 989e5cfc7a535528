/*
 * Obtains a Facebook access token by suspending a coroutine until the Facebook login flow reports
 * back. Both fetchUserToken overloads register a login callback, log out, then start a new login
 * asking for the public_profile and email read permissions. They differ in who owns the
 * CallbackManager. The no-argument version creates one and forwards the weakly held fragment's
 * activity results into it, while the other expects the caller to forward results to the manager
 * it passes in.
 */
package org.aldenex.bibliafiel_comentada.helper.facebook

import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.bibliafiel_comentada.base.BaseFragment

class FacebookHelperImpl(private val reference: WeakReference<BaseFragment>) : FacebookHelper {

    /**
     * The fragment is read once from the weak reference and may be null, in which case the
     * activity-result forwarding below is not set up.
     */
    override suspend fun fetchUserToken(): String? = suspendCancellableCoroutine { cont ->
        reference.get().let { fragment ->

            val callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().apply {

                registerCallback(callbackManager,
                        object : FacebookCallback<LoginResult> {
                            override fun onSuccess(loginResult: LoginResult) {
                                // Success resumes with the raw access token string.
                                cont.resume(loginResult.accessToken.token)
                            }

                            override fun onCancel() {
                                // Cancelling resumes with an empty string rather than null, so
                                // callers can tell a cancelled login from a missing token.
                                cont.resume("")
                            }

                            override fun onError(exception: FacebookException) {
                                // A login error does not return a value: the coroutine is
                                // cancelled with the FacebookException as its cause.
                                cont.cancel(exception)
                            }
                        })
            }

            // Without this forwarding the CallbackManager never receives the login result, so none
            // of the callbacks above would run and the coroutine would stay suspended.
            fragment?.setOnActivityResultCallback { requestCode, resultCode, data ->
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }

            // Logging out first means the login starts with no cached session.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(fragment, permissions)
        }
    }

    /**
     * Nothing here forwards activity results to callback, so the caller must do it or the
     * coroutine never resumes.
     */
    override suspend fun fetchUserToken(
            fragment: Fragment?,
            callback: CallbackManager): String? = suspendCancellableCoroutine { continuation ->
        LoginManager.getInstance().apply {

            registerCallback(
                    callback,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            continuation.resume(loginResult.accessToken.token)
                        }

                        override fun onCancel() {
                            continuation.resume("")
                        }

                        override fun onError(exception: FacebookException) {
                            continuation.cancel(exception)
                        }
                    }
            )

            logOut()
            logInWithReadPermissions(fragment, permissions)
        }
    }


    companion object {
        private const val READ_PERMISSION_PUBLIC_PROFILE = "public_profile"
        private const val READ_PERMISSION_EMAIL = "email"
        val permissions = listOf(READ_PERMISSION_PUBLIC_PROFILE, READ_PERMISSION_EMAIL)

        const val FIELD_NAME = "name"
        const val FIELD_EMAIL = "email"
        const val FIELDS = "fields"
    }
}
