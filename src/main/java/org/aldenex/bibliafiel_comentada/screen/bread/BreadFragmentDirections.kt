/*
 * Supplies the navigation action from the bread screen to the reminder screen; the private
 * constructor leaves the companion factory as the only entry point.
 */
package org.aldenex.bibliafiel_comentada.screen.bread

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class BreadFragmentDirections private constructor() {
    companion object {
        fun actionBreadFragmentToBreadReminderFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_breadFragment_to_breadReminderFragment)
        }
    }
}
