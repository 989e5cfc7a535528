/*
 * Builds the navigation actions that leave the presentation screen: to login with an optional
 * email, to register with no arguments, and to home with an optional notification. Each action
 * pairs an action id with a Bundle that is rebuilt on every read of arguments, and callers obtain
 * them through the companion factory functions.
 */
package org.aldenex.bibliafiel_comentada.screen.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification

class PresentationFragmentDirections private constructor() {
  data class ActionPresentationFragmentToLoginFragment(
    val argEmail: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_presentationFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the login destination declares; a null email is
        // stored as null.
        result.putString("arg_email", this.argEmail)
        return result
      }
  }

  data class ActionPresentationFragmentToHomeFragment(
    val argNotification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_presentationFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks at runtime which interface Notification implements; if it implements neither, the
        // bundle stays empty and the notification is not passed.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("arg_notification", this.argNotification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("arg_notification", this.argNotification as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionPresentationFragmentToLoginFragment(argEmail: String? = null): NavDirections =
        ActionPresentationFragmentToLoginFragment(argEmail)

    /**
     * No arguments are needed, so a plain action id suffices.
     */
    fun actionPresentationFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_presentationFragment_to_registerFragment)

    fun actionPresentationFragmentToHomeFragment(argNotification: Notification? = null):
        NavDirections = ActionPresentationFragmentToHomeFragment(argNotification)
  }
}
