/*
 * Carries the login screen's optional email argument between a Bundle or SavedStateHandle and a
 * typed value. The to* methods write it under "arg_email" and the from* factories read that same
 * key back, so the key strings must stay identical.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class LoginFragmentArgs(
  public val argEmail: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null email is still written, so the key exists and reading it back yields null either way.
    result.putString("arg_email", this.argEmail)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("arg_email", this.argEmail)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.setClassLoader(LoginFragmentArgs::class.java.getClassLoader())
      val __argEmail : String?
      if (bundle.containsKey("arg_email")) {
        __argEmail = bundle.getString("arg_email")
      } else {
        __argEmail = null
      }
      return LoginFragmentArgs(
          argEmail = __argEmail
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val __argEmail : String?
      if (savedStateHandle.contains("arg_email")) {
        __argEmail = savedStateHandle["arg_email"]
      } else {
        __argEmail = null
      }
      return LoginFragmentArgs(
          argEmail = __argEmail
      )
    }
  }
}
