/*
 * Builds navigation actions from the login screen to the home, register and forgot-password
 * destinations, each pairing an action ID with a Bundle of its arguments. Callers go through the
 * companion factory functions, and the data classes rebuild the Bundle each time arguments is
 * read.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification

public class LoginFragmentDirections private constructor() {
  public data class ActionLoginFragmentToHomeFragment(
    public val argNotification: Notification? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_homeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is picked by Notification's runtime type, with Parcelable tried before
        // Serializable. If it is neither, the Bundle stays empty and the notification is dropped.
        // A null notification is stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("arg_notification", this.argNotification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("arg_notification", this.argNotification as Serializable?)
        }
        return result
      }
  }

  public data class ActionLoginFragmentToRegisterFragment(
    public val fromNoUser: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_registerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Always written, so false is passed explicitly rather than left absent.
        result.putBoolean("fromNoUser", this.fromNoUser)
        return result
      }
  }

  public companion object {
    /**
     * Carries no arguments, so an ActionOnlyNavDirections with an empty Bundle is enough.
     */
    public fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

    public fun actionLoginFragmentToHomeFragment(argNotification: Notification? = null):
        NavDirections = ActionLoginFragmentToHomeFragment(argNotification)

    public fun actionLoginFragmentToRegisterFragment(fromNoUser: Boolean = false): NavDirections =
        ActionLoginFragmentToRegisterFragment(fromNoUser)
  }
}
