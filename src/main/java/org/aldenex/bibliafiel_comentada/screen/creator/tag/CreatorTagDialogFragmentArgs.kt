/*
 * Carries the dialog's single optional HighlightTag argument under the key "arg_highlight_tag" and
 * converts it to and from a Bundle or a SavedStateHandle. Writing uses Parcelable storage when
 * HighlightTag implements it, otherwise Serializable. Reading returns null when the key is absent
 * and throws UnsupportedOperationException when the type supports neither.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

data class CreatorTagDialogFragmentArgs(
  val argHighlightTag: HighlightTag? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null argument is still written, so the key exists and fromBundle reads it back as null; if
    // HighlightTag is neither Parcelable nor Serializable, nothing is written.
    if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
      result.putParcelable("arg_highlight_tag", this.argHighlightTag as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
      result.putSerializable("arg_highlight_tag", this.argHighlightTag as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
      result.set("arg_highlight_tag", this.argHighlightTag as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
      result.set("arg_highlight_tag", this.argHighlightTag as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatorTagDialogFragmentArgs {
      // The bundle needs this class's loader to rebuild a Parcelable HighlightTag defined in the
      // app.
      bundle.setClassLoader(CreatorTagDialogFragmentArgs::class.java.classLoader)
      val __argHighlightTag : HighlightTag?
      if (bundle.containsKey("arg_highlight_tag")) {
        if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java) ||
            Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
          // A non-null value of another type stored under this key would fail this cast with a
          // ClassCastException.
          __argHighlightTag = bundle.get("arg_highlight_tag") as HighlightTag?
        } else {
          throw UnsupportedOperationException(HighlightTag::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __argHighlightTag = null
      }
      return CreatorTagDialogFragmentArgs(__argHighlightTag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreatorTagDialogFragmentArgs {
      val __argHighlightTag : HighlightTag?
      if (savedStateHandle.contains("arg_highlight_tag")) {
        if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java) ||
            Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
          // The value is read through the handle's generic get as HighlightTag?, mirroring
          // fromBundle but without the class loader step.
          __argHighlightTag = savedStateHandle["arg_highlight_tag"]
        } else {
          throw UnsupportedOperationException(HighlightTag::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __argHighlightTag = null
      }
      return CreatorTagDialogFragmentArgs(__argHighlightTag)
    }
  }
}
