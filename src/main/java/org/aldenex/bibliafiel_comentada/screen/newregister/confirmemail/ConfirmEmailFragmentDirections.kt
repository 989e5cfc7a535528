/*
 * Provides the navigation action from e-mail confirmation to password registration. The private
 * constructor leaves the companion factory as the only way to get it.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class ConfirmEmailFragmentDirections private constructor(){
    companion object {

        fun actionConfirmEmailFragmentToPasswordRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_confirmEmailFragment_to_passwordRegisterFragment)
    }
}
