/*
 * Navigation directions from the signature screen to the login screen, carrying an optional email
 * argument.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SignatureFragmentDirections private constructor() {
  data class ActionSignatureFragmentToLoginFragment(
    val argEmail: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_signatureFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written even when argEmail is null, so the destination always finds an
        // arg_email entry.
        result.putString("arg_email", this.argEmail)
        return result
      }
  }

  companion object {
    public fun actionSignatureFragmentToLoginFragment(argEmail: String? = null): NavDirections =
        ActionSignatureFragmentToLoginFragment(argEmail)
  }
}
