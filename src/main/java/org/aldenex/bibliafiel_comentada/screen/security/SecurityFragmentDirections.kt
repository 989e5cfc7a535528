/*
 * Builds the navigation actions that lead away from the security screen. Destinations without
 * arguments use ActionOnlyNavDirections, which holds only an action id. The text screen action is
 * a data class that packs its two integer arguments into a Bundle.
 */
package org.aldenex.bibliafiel_comentada.screen.security

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SecurityFragmentDirections private constructor() {
  data class ActionSecurityFragmentToTextFragment(
    val argTextType: Int = 0,
    val argTitle: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_securityFragment_to_textFragment

    /**
     * Builds a fresh Bundle on each read. The keys arg_text_type and arg_title must match the
     * argument names the destination declares, and both values default to 0.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("arg_text_type", this.argTextType)
        result.putInt("arg_title", this.argTitle)
        return result
      }
  }

  companion object {
    fun actionSecurityFragmentToEditorProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_editorProfileFragment)

    fun actionSecurityFragmentToTextFragment(
      argTextType: Int = 0,
      argTitle: Int = 0
    ): NavDirections = ActionSecurityFragmentToTextFragment(argTextType, argTitle)

    fun actionSecurityFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_changePasswordFragment)


    fun actionSecurityFragmentToMySubscriptionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_mySubscriptionFragment)

  }
}
