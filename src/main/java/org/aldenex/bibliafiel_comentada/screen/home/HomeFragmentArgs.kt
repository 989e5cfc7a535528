/*
 * Carries an optional Notification to the home screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "arg_notification". The writers check at runtime which interface
 * Notification implements and store it through the matching Parcelable or Serializable path. The
 * readers first check whether the key is present and give a null notification when it is absent.
 * When the key is present but Notification implements neither interface, the readers throw
 * UnsupportedOperationException, while the writers return an empty container.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification

data class HomeFragmentArgs(
    val argNotification: Notification? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Notification that implements both is
        // always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
            result.putParcelable("arg_notification", this.argNotification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
            result.putSerializable("arg_notification", this.argNotification as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
            result.set("arg_notification", this.argNotification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
            result.set("arg_notification", this.argNotification as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the app's own Notification class
            // when get reads it below.
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __notification : Notification?
            if (bundle.containsKey("arg_notification")) {
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) || Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // A key that holds a stored null also gives a null notification here, the same
                    // result as a missing key.
                    __notification = bundle.get("arg_notification") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __notification = null
            }
            return HomeFragmentArgs(__notification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomeFragmentArgs {
            val __notification : Notification?
            if (savedStateHandle.contains("arg_notification")) {
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) || Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notification = savedStateHandle.get<Notification?>("arg_notification")
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __notification = null
            }
            return HomeFragmentArgs(__notification)
        }
    }
}
