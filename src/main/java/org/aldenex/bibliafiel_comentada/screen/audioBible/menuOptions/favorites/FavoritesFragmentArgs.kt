/*
 * Holds the single modeOffline navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "modeOffline". Both read paths give false when the key is absent,
 * which matches the constructor default.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FavoritesFragmentArgs(
  val modeOffline: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("modeOffline", this.modeOffline)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("modeOffline", this.modeOffline)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FavoritesFragmentArgs {
      bundle.setClassLoader(FavoritesFragmentArgs::class.java.classLoader)
      val __modeOffline : Boolean
      // An absent key falls back to false, so reading an empty Bundle gives
      // FavoritesFragmentArgs(false) instead of failing.
      if (bundle.containsKey("modeOffline")) {
        __modeOffline = bundle.getBoolean("modeOffline")
      } else {
        __modeOffline = false
      }
      return FavoritesFragmentArgs(__modeOffline)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoritesFragmentArgs {
      val __modeOffline : Boolean?
      if (savedStateHandle.contains("modeOffline")) {
        __modeOffline = savedStateHandle["modeOffline"]
        // In a SavedStateHandle the key can be present but hold null; that case throws, while an
        // absent key defaults to false.
        if (__modeOffline == null) {
          throw IllegalArgumentException("Argument \"modeOffline\" of type boolean does not support null values")
        }
      } else {
        __modeOffline = false
      }
      return FavoritesFragmentArgs(__modeOffline)
    }
  }
}
