/*
 * Builds the navigation actions that leave the home screen. The login action carries an optional
 * email string, and the splash action carries no arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class HomeFragmentDirections private constructor() {
  public data class ActionHomeFragmentToLoginFragment(
    public val argEmail: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_loginFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString stores the key even when argEmail is null, so the login screen sees
        // "arg_email" present with a null value.
        result.putString("arg_email", this.argEmail)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToLoginFragment(argEmail: String? = null): NavDirections =
        ActionHomeFragmentToLoginFragment(argEmail)

    public fun actionHomeFragmentToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_splash)
  }
}
