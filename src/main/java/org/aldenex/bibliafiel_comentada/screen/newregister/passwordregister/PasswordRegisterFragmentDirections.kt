/*
 * Supplies the argument-free navigation action from the password step to the welcome screen. The
 * private constructor means callers use only the companion function.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

@Suppress("RedundantVisibilityModifier")
class PasswordRegisterFragmentDirections private constructor() {
    public companion object {
        public fun actionPasswordRegisterFragmentToWelcomeRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_passwordRegisterFragment_to_welcomeRegisterFragment)
    }
}
