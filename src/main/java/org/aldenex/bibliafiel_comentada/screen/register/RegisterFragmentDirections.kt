/*
 * Builds the NavDirections for the three navigation actions that leave the register screen, each
 * pairing an action id with its arguments. Callers obtain them through the companion functions.
 * The home and login actions are data classes that build their Bundle when getArguments is called.
 */
package org.aldenex.bibliafiel_comentada.screen.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification

class RegisterFragmentDirections private constructor() {
  public data class ActionRegisterFragmentToHomeFragment(
    public val argNotification: Notification? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_registerFragment_to_HomeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Notification is stored as Parcelable if it implements that, otherwise as Serializable; if
      // it implements neither, the Bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
        result.putParcelable("arg_notification", this.argNotification as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
        result.putSerializable("arg_notification", this.argNotification as Serializable?)
      }
      return result
    }
  }

  public data class ActionRegisterFragmentToLoginFragment(
    public val argEmail: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_registerFragment_to_loginFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null email is still stored under "arg_email".
      result.putString("arg_email", this.argEmail)
      return result
    }
  }

  public companion object {
    /**
     * This action carries no arguments.
     */
    public fun actionRegisterFragmentToSignatureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_signatureFragment)

    /**
     * If argNotification is omitted, null is passed and still written.
     */
    public fun actionRegisterFragmentToHomeFragment(argNotification: Notification? = null): NavDirections
        = ActionRegisterFragmentToHomeFragment(argNotification)

    public fun actionRegisterFragmentToLoginFragment(argEmail: String? = null): NavDirections =
        ActionRegisterFragmentToLoginFragment(argEmail)
  }
}
