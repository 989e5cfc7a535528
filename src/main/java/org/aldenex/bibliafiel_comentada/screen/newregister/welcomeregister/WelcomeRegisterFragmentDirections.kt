/*
 * Describes the navigation action from the registration welcome screen to the home screen, with an
 * optional notification argument packed into the action's bundle.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.welcomeregister

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification

class WelcomeRegisterFragmentDirections private constructor() {
  data class ActionWelcomeRegisterFragmentToHomeFragment(
    val argNotification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeRegisterFragment_to_homeFragment

    /**
     * The cast warning is suppressed because each cast runs only inside the branch whose type
     * check has already passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen at runtime by whether Notification implements Parcelable or
        // Serializable. If it implements neither, the bundle stays empty and no key is written. A
        // null argNotification is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("arg_notification", this.argNotification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("arg_notification", this.argNotification as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The fragment calls this factory. The argument defaults to null.
     */
    public fun actionWelcomeRegisterFragmentToHomeFragment(argNotification: Notification? =
        null): NavDirections = ActionWelcomeRegisterFragmentToHomeFragment(argNotification)
  }
}
