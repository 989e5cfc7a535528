/*
 * Holds one optional CreatorNote navigation argument under the key "arg_creator_note" and turns it
 * into, or rebuilds it from, a Bundle or a SavedStateHandle. The writers check at runtime whether
 * CreatorNote is Parcelable, then Serializable, and store it with the matching call. The readers
 * cast the stored value back to CreatorNote. All four methods use the same key, so a value written
 * by one writer can be read back by the matching reader.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote

data class CreatorNoteFragmentArgs(
  val argCreatorNote: CreatorNote? = null 
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable; if it
    // implements neither, the key is left out of the bundle.
    if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java)) {
      // A null argCreatorNote still writes the key with a null value, so fromBundle later finds
      // the key and returns null.
      result.putParcelable("arg_creator_note", this.argCreatorNote as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
      result.putSerializable("arg_creator_note", this.argCreatorNote as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java)) {
      result.set("arg_creator_note", this.argCreatorNote as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
      result.set("arg_creator_note", this.argCreatorNote as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatorNoteFragmentArgs {
      // The class loader is set before reading so that a Parcelable CreatorNote can be rebuilt
      // from this app's classes.
      bundle.setClassLoader(CreatorNoteFragmentArgs::class.java.classLoader)
      val __argCreatorNote : CreatorNote?
      if (bundle.containsKey("arg_creator_note")) {
        // A key that is present but whose type is neither Parcelable nor Serializable throws
        // instead of yielding null.
        if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java) ||
            Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          __argCreatorNote = bundle.get("arg_creator_note") as CreatorNote?
        } else {
          throw
              UnsupportedOperationException(CreatorNote::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives null, which matches the constructor default.
        __argCreatorNote = null
      }
      return CreatorNoteFragmentArgs(__argCreatorNote)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatorNoteFragmentArgs {
      val __argCreatorNote : CreatorNote?
      if (savedStateHandle.contains("arg_creator_note")) {
        if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java) ||
            Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          __argCreatorNote = savedStateHandle.get("arg_creator_note") as CreatorNote?
        } else {
          throw
              UnsupportedOperationException(CreatorNote::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __argCreatorNote = null
      }
      return CreatorNoteFragmentArgs(__argCreatorNote)
    }
  }
}
