/*
 * Builds the navigation actions that lead from the name registration screen to the email, password
 * and confirm-email screens. Each function wraps a resource action id in an
 * ActionOnlyNavDirections, which carries no arguments, for a NavController to follow.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

/**
 * The constructor is private, so callers reach these actions only through the companion functions.
 */
class NameRegisterFragmentDirections private constructor() {
    companion object {
        fun actionNameRegisterFragmentToEmailRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nameRegisterFragment_to_emailRegisterFragment)

        fun actionNameRegisterFragmentToPasswordRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nameRegisterFragment_to_passwordRegisterFragment)

        fun actionNameRegisterFragmentToConfirmEmailRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nameRegisterFragment_to_confirmEmailRegisterFragment)
    }
}
