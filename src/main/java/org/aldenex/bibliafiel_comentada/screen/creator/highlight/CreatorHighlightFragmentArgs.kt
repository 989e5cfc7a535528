/*
 * Carries one optional CreatorHighlight between screens and converts it to and from a Bundle or a
 * SavedStateHandle under the key "arg_creator_highlight". The write methods check at runtime
 * whether CreatorHighlight is Parcelable or Serializable and store it with the matching call. The
 * read factories return null when the key is absent and throw when the type supports neither
 * interface.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight

data class CreatorHighlightFragmentArgs(
    val argCreatorHighlight: CreatorHighlight? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result.putParcelable("arg_creator_highlight", this.argCreatorHighlight as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result.putSerializable("arg_creator_highlight", this.argCreatorHighlight as Serializable?)
        }
        // If CreatorHighlight implements neither interface, nothing is stored and the bundle comes
        // back empty, so fromBundle on it yields a null argument.
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result.set("arg_creator_highlight", this.argCreatorHighlight as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result.set("arg_creator_highlight", this.argCreatorHighlight as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatorHighlightFragmentArgs {
            // The loader is set so the stored object's class can be resolved when the bundle
            // unpacks a Parcelable.
            bundle.setClassLoader(CreatorHighlightFragmentArgs::class.java.classLoader)
            val __argCreatorHighlight : CreatorHighlight?
            if (bundle.containsKey("arg_creator_highlight")) {
                if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
                    // If the key holds a value of another type, this cast throws
                    // ClassCastException.
                    __argCreatorHighlight = bundle.get("arg_creator_highlight") as CreatorHighlight?
                } else {
                    throw UnsupportedOperationException(CreatorHighlight::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, the same as the constructor default.
                __argCreatorHighlight  = null
            }
            return CreatorHighlightFragmentArgs(__argCreatorHighlight)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreatorHighlightFragmentArgs {
            val __argCreatorHighlight : CreatorHighlight?
            if (savedStateHandle.contains("arg_creator_highlight")) {
                if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
                    __argCreatorHighlight =
                            savedStateHandle.get<CreatorHighlight?>("arg_creator_highlight")
                } else {
                    throw UnsupportedOperationException(CreatorHighlight::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argCreatorHighlight  = null
            }
            return CreatorHighlightFragmentArgs(__argCreatorHighlight)
        }
    }
}
