/*
 * Builds the navigation action from onboarding to login, carrying an optional email in the
 * arguments bundle under the "arg_email" key.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class OnBoardingFragmentDirections private constructor() {
  data class ActionInitialOnBoardingFragmentToLoginFragment(
    public val argEmail: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_initialOnBoardingFragment_to_loginFragment

    /**
     * A new Bundle is built on each read, and a null argEmail is still stored under the key as a
     * null string.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("arg_email", this.argEmail)
        return result
      }
  }

  public companion object {
    public fun actionInitialOnBoardingFragmentToLoginFragment(argEmail: String? = null): NavDirections =
        ActionInitialOnBoardingFragmentToLoginFragment(argEmail)
  }
}
