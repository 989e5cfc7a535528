/*
 * Typed navigation arguments for the crop screen: a required argUri string and an optional
 * argIsGallery flag that defaults to false. Both can be written to a Bundle or a SavedStateHandle
 * under the keys "arg_uri" and "arg_is_gallery", and read back from either one. Reading enforces
 * the same rules both ways: a missing or null URI throws IllegalArgumentException, and a missing
 * flag becomes false.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CropImageFragmentArgs(
  val argUri: String,
  val argIsGallery: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arg_uri", this.argUri)
    result.putBoolean("arg_is_gallery", this.argIsGallery)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("arg_uri", this.argUri)
    result.set("arg_is_gallery", this.argIsGallery)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
      // Makes the bundle unparcel its values with this app's class loader before any key is read.
      bundle.setClassLoader(CropImageFragmentArgs::class.java.classLoader)
      val __argUri : String?
      if (bundle.containsKey("arg_uri")) {
        __argUri = bundle.getString("arg_uri")
        if (__argUri == null) {
          throw IllegalArgumentException("Argument \"arg_uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_uri\" is missing and does not have an android:defaultValue")
      }
      val __argIsGallery : Boolean
      if (bundle.containsKey("arg_is_gallery")) {
        __argIsGallery = bundle.getBoolean("arg_is_gallery")
      } else {
        // A missing key falls back to false, the same default the constructor declares.
        __argIsGallery = false
      }
      return CropImageFragmentArgs(__argUri, __argIsGallery)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropImageFragmentArgs {
      val __argUri : String?
      if (savedStateHandle.contains("arg_uri")) {
        __argUri = savedStateHandle["arg_uri"]
        if (__argUri == null) {
          throw IllegalArgumentException("Argument \"arg_uri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_uri\" is missing and does not have an android:defaultValue")
      }
      // Nullable here because a SavedStateHandle can hold an explicit null, unlike
      // Bundle.getBoolean, which returns a primitive. For example, a stored null throws, while an
      // absent key gives false.
      val __argIsGallery : Boolean?
      if (savedStateHandle.contains("arg_is_gallery")) {
        __argIsGallery = savedStateHandle["arg_is_gallery"]
        if (__argIsGallery == null) {
          throw IllegalArgumentException("Argument \"arg_is_gallery\" of type boolean does not support null values")
        }
      } else {
        __argIsGallery = false
      }
      return CropImageFragmentArgs(__argUri, __argIsGallery)
    }
  }
}
