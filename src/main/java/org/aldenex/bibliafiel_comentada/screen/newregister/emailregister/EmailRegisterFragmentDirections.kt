/*
 * Supplies the only navigation action from the email step to the confirm-email screen, with no
 * arguments; the private constructor leaves just the companion factory.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.emailregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class EmailRegisterFragmentDirections private constructor() {
    companion object {
        fun actionEmailRegisterFragmentToConfirmEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_emailRegisterFragment_to_confirmEmailFragment)
    }
}
