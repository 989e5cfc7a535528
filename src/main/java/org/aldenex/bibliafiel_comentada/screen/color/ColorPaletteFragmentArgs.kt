/*
 * Converts this screen's two navigation arguments to and from a Bundle or a SavedStateHandle,
 * using the keys "arg_title" and "arg_creator_highlight". The title is required: both readers
 * throw IllegalArgumentException when its key is missing or its value is null. The creator
 * highlight is optional and becomes null when its key is absent. The writers store it as
 * Parcelable first and fall back to Serializable, depending on which interface CreatorHighlight
 * implements.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight

data class ColorPaletteFragmentArgs(
    val argTitle: String,
    val argCreatorHighlight: CreatorHighlight? = null,
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads, or values are lost in a round
     * trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("arg_title", this.argTitle)
        // The check is made on the class, not the value, so a null highlight is still written
        // under its key; fromBundle then finds the key and yields null. If the class implemented
        // neither interface, nothing would be written and the reader would default to null.
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result.putParcelable("arg_creator_highlight", this.argCreatorHighlight as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result.putSerializable("arg_creator_highlight", this.argCreatorHighlight as Serializable?)
        }

        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle, with the same keys and the same
     * Parcelable-then-Serializable order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["arg_title"] = this.argTitle
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result["arg_creator_highlight"] = this.argCreatorHighlight as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
            result["arg_creator_highlight"] = this.argCreatorHighlight as Serializable?
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColorPaletteFragmentArgs {
            // Uses this class's own class loader so that a Parcelable CreatorHighlight can be
            // unmarshalled when it is read below.
            bundle.classLoader = ColorPaletteFragmentArgs::class.java.classLoader
            val argTitle: String?
            if (bundle.containsKey("arg_title")) {
                argTitle = bundle.getString("arg_title")
                if (argTitle == null) {
                    throw IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue")
            }

            val argCreatorHighlight: CreatorHighlight?
            if (bundle.containsKey("arg_creator_highlight")) {
                // Reached only when the key exists; a type that implements neither interface is
                // rejected here instead of being cast.
                if (!Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java) && !Serializable::class.java.isAssignableFrom(
                        CreatorHighlight::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CreatorHighlight::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get followed by a nullable cast accepts either storage form, and a
                // stored null gives a null highlight.
                argCreatorHighlight = bundle.get("arg_creator_highlight") as CreatorHighlight?
            } else {
                argCreatorHighlight = null
            }

            return ColorPaletteFragmentArgs(argTitle, argCreatorHighlight)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ColorPaletteFragmentArgs {
            val argTitle: String?
            if (savedStateHandle.contains("arg_title")) {
                // The type of get is inferred from the declared String? variable, so no explicit
                // cast is needed.
                argTitle = savedStateHandle.get("arg_title")
                if (argTitle == null) {
                    throw IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue")
            }

            val argCreatorHighlight: CreatorHighlight?
            if (savedStateHandle.contains("arg_creator_highlight")) {
                if (!Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java) && !Serializable::class.java.isAssignableFrom(
                        CreatorHighlight::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CreatorHighlight::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Typed the same way from the declared CreatorHighlight? variable; a stored null
                // yields null.
                argCreatorHighlight = savedStateHandle.get("arg_creator_highlight")
            } else {
                argCreatorHighlight = null
            }

            return ColorPaletteFragmentArgs(argTitle, argCreatorHighlight)
        }
    }
}
