/*
 * Holds the single boolean navigation argument modeOffline for the download-management screen. It
 * converts that value to and from a Bundle or a SavedStateHandle under the same "modeOffline" key.
 * Both readers fall back to false when the key is absent, which matches the constructor default,
 * so a screen opened with no arguments gets false.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ManageDownloadFragmentArgs(
  public val modeOffline: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("modeOffline", this.modeOffline)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("modeOffline", this.modeOffline)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ManageDownloadFragmentArgs {
      bundle.setClassLoader(ManageDownloadFragmentArgs::class.java.classLoader)
      val __modeOffline : Boolean
      if (bundle.containsKey("modeOffline")) {
        __modeOffline = bundle.getBoolean("modeOffline")
      } else {
        __modeOffline = false
      }
      return ManageDownloadFragmentArgs(__modeOffline)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageDownloadFragmentArgs {
      val __modeOffline : Boolean?
      if (savedStateHandle.contains("modeOffline")) {
        // A key that is present but holds null is rejected instead of defaulted, because the
        // argument is a non-nullable boolean.
        __modeOffline = savedStateHandle["modeOffline"]
        if (__modeOffline == null) {
          throw IllegalArgumentException("Argument \"modeOffline\" of type boolean does not support null values")
        }
      } else {
        __modeOffline = false
      }
      return ManageDownloadFragmentArgs(__modeOffline)
    }
  }
}
