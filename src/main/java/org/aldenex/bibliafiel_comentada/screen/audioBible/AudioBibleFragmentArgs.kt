/*
 * Holds the audio Bible screen's two boolean navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "testFree" and "noUser". Reading from either store
 * falls back to false for a missing key, so an empty Bundle yields testFree=false and
 * noUser=false. The two read paths differ on null: the Bundle path reads primitive booleans, while
 * the SavedStateHandle path rejects a key that is present but holds null.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AudioBibleFragmentArgs(
  val testFree: Boolean = false,
  val noUser: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("testFree", this.testFree)
    result.putBoolean("noUser", this.noUser)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("testFree", this.testFree)
    result.set("noUser", this.noUser)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AudioBibleFragmentArgs {
      bundle.setClassLoader(AudioBibleFragmentArgs::class.java.classLoader)
      val __testFree : Boolean
      // containsKey separates an absent key, which takes the default, from a stored value; a
      // stored false and a missing key end up the same.
      if (bundle.containsKey("testFree")) {
        __testFree = bundle.getBoolean("testFree")
      } else {
        __testFree = false
      }
      val __noUser : Boolean
      if (bundle.containsKey("noUser")) {
        __noUser = bundle.getBoolean("noUser")
      } else {
        __noUser = false
      }
      return AudioBibleFragmentArgs(__testFree, __noUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioBibleFragmentArgs {
      val __testFree : Boolean?
      if (savedStateHandle.contains("testFree")) {
        __testFree = savedStateHandle["testFree"]
        // Unlike a missing key, a key that is present but mapped to null is an error rather than a
        // fallback to false.
        if (__testFree == null) {
          throw IllegalArgumentException("Argument \"testFree\" of type boolean does not support null values")
        }
      } else {
        __testFree = false
      }
      val __noUser : Boolean?
      if (savedStateHandle.contains("noUser")) {
        __noUser = savedStateHandle["noUser"]
        if (__noUser == null) {
          throw IllegalArgumentException("Argument \"noUser\" of type boolean does not support null values")
        }
      } else {
        __noUser = false
      }
      return AudioBibleFragmentArgs(__testFree, __noUser)
    }
  }
}
