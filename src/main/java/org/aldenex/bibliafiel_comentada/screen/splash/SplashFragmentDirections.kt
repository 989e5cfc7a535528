/*
 * Builds the NavDirections for the three actions that leave the splash screen. Each data class
 * pairs a fixed action id with a Bundle, which is rebuilt on every read of arguments. The
 * companion factories are the entry points the fragment calls. Onboarding takes no arguments, so
 * it uses ActionOnlyNavDirections.
 */
package org.aldenex.bibliafiel_comentada.screen.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification

class SplashFragmentDirections private constructor() {

    data class ActionSplashFragmentToLoginFragment(
        val argEmail: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_splashFragment_to_loginFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null email is still written under the key, as a null string value.
                putString("arg_email",argEmail)
            }
    }

    data class ActionSplashFragmentToHomeFragment(
        val argNotification: Notification? = null
    ) : NavDirections {
        override val actionId = R.id.action_splashFragment_to_homeFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The bundle uses the Parcelable path if Notification implements it, and the
                // Serializable path otherwise. If it implements neither, the bundle stays empty
                // and the argument is missing. A null notification is stored as null.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    putParcelable("arg_notification", argNotification)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    putSerializable("arg_notification", argNotification as Serializable?)
                }
            }
    }

    companion object {
        fun actionSplashFragmentToLoginFragment(
            argEmail: String? = null
        ): NavDirections = ActionSplashFragmentToLoginFragment(
            argEmail
        )

        fun actionSplashFragmentToHomeFragment(
            argNotification: Notification? = null
        ): NavDirections = ActionSplashFragmentToHomeFragment(
            argNotification
        )

        fun actionSplashFragmentToInitialOnBoardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_initialOnBoardingFragment)
    }
}
