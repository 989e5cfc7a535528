/*
 * Builds the navigation directions that lead out of the settings screen. Companion factories
 * return NavDirections for a NavController to follow. Two of them are bare action ids with no
 * arguments. The text-screen action is a data class that packs two Int values into a Bundle under
 * fixed keys.
 */
package org.aldenex.bibliafiel_comentada.screen.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SettingFragmentDirections private constructor() {
    companion object {
        /**
         * Both arguments default to 0, so a call with no arguments sends arg_text_type = 0 and
         * arg_title = 0.
         */
        fun actionSettingFragmentToTextFragment(argTextType: Int = 0, argTitle: Int = 0): NavDirections = ActionSettingFragmentToTextFragment(argTextType, argTitle)

        fun actionSettingFragmentToEditorProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_editorProfileFragment)

        fun actionSettingFragmentToChangePasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_changePasswordFragment)
    }

    data class ActionSettingFragmentToTextFragment(val argTextType: Int = 0, val argTitle: Int = 0) : NavDirections {
        /**
         * A new Bundle is built on every read, and its keys must match the argument names the
         * destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("arg_text_type", this.argTextType)
            result.putInt("arg_title", this.argTitle)
            return result
        }

        override val actionId: Int = R.id.action_settingFragment_to_textFragment

    }
}
