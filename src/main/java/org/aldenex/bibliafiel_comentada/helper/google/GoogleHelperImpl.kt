/*
 * Obtains a Google ID token by suspending a coroutine until the sign-in activity returns its
 * result to the weakly held fragment. fetchUserToken first installs an activity-result callback on
 * the fragment. It then builds sign-in options that request an ID token for the server client id
 * and the user's email. Next it signs out, and only after the sign-out completes does it launch
 * the sign-in intent.
 */
package org.aldenex.bibliafiel_comentada.helper.google

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment

class GoogleHelperImpl(
        private val reference: WeakReference<BaseFragment>) : GoogleHelper {

    override suspend fun fetchUserToken(
    ): String? = suspendCancellableCoroutine { cont ->

        val fragment = reference.get()
        // The flow only runs when the fragment is still alive and has a context.
        fragment?.let { frag ->
            frag.context?.let {
                frag.setOnActivityResultCallback { requestCode, resultCode, data ->
                    if (requestCode == GoogleHelper.REQUEST_SIGN_IN) {
                        if (resultCode == Activity.RESULT_OK) {
                            try {
                                val account = GoogleSignIn
                                        .getSignedInAccountFromIntent(data)
                                        .getResult(ApiException::class.java)

                                // idToken can be null, so a successful sign-in may still resume
                                // with null.
                                cont.resume(account?.idToken)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Failures reading the account, including ApiException, cancel the
                                // coroutine with that exception as the cause.
                                cont.cancel(e)
                            }
                        } else {
                            // Any result code other than RESULT_OK, such as RESULT_CANCELED when
                            // the user backs out, resumes with an empty string.
                            cont.resume("")
                        }
                    }
                }

                val signInOptions = GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(it.getString(R.string.server_client_id))
                        .requestEmail()
                        .build()

                val googleSignInClient = GoogleSignIn.getClient(it, signInOptions)
                // The intent is started from the completion listener, so it launches after
                // sign-out finishes whether sign-out succeeded or failed.
                googleSignInClient.signOut().addOnCompleteListener {

                    val intent = googleSignInClient.signInIntent
                    frag.startActivityForResult(intent, GoogleHelper.REQUEST_SIGN_IN)
                }

            }
        }
    }

    override suspend fun signOut() {

    }

}
