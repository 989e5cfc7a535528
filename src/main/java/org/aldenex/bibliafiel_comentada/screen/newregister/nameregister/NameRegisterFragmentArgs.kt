/*
 * Carries the single navigation argument fromNoUser for the name-register screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "fromNoUser", and the value
 * defaults to false whenever the key is absent.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NameRegisterFragmentArgs(
  val fromNoUser: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromNoUser", this.fromNoUser)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromNoUser", this.fromNoUser)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NameRegisterFragmentArgs {
      bundle.setClassLoader(NameRegisterFragmentArgs::class.java.classLoader)
      val __fromNoUser : Boolean
      // A missing key yields the default false instead of reading an absent entry.
      if (bundle.containsKey("fromNoUser")) {
        __fromNoUser = bundle.getBoolean("fromNoUser")
      } else {
        __fromNoUser = false
      }
      return NameRegisterFragmentArgs(__fromNoUser)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NameRegisterFragmentArgs {
      val __fromNoUser : Boolean?
      if (savedStateHandle.contains("fromNoUser")) {
        // The key can be present but mapped to null. That case throws IllegalArgumentException
        // instead of falling back to false.
        __fromNoUser = savedStateHandle["fromNoUser"]
        if (__fromNoUser == null) {
          throw IllegalArgumentException("Argument \"fromNoUser\" of type boolean does not support null values")
        }
      } else {
        __fromNoUser = false
      }
      return NameRegisterFragmentArgs(__fromNoUser)
    }
  }
}
