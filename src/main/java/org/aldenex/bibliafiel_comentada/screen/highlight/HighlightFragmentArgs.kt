/*
 * Holds the highlight screen's two navigation arguments, a highlight type number and a title, and
 * converts them to and from a Bundle or a SavedStateHandle. Writers and readers share the keys
 * "arg_highlight_type" and "arg_title", so values written by one form read back through the
 * matching from method. Readers throw IllegalArgumentException for a missing key or a null value
 * rather than falling back to defaults.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HighlightFragmentArgs(
    val argHighlightType: Int,
    val argTitle: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("arg_highlight_type", this.argHighlightType)
        result.putString("arg_title", this.argTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("arg_highlight_type", this.argHighlightType)
        result.set("arg_title", this.argTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HighlightFragmentArgs {
            bundle.setClassLoader(HighlightFragmentArgs::class.java.classLoader)
            // getInt returns 0 for an absent key, so containsKey is what tells a missing type
            // apart from a real type of 0.
            if (bundle.containsKey("arg_highlight_type")) {
                val argHighlightType: Int = bundle.getInt("arg_highlight_type")
                if (bundle.containsKey("arg_title")) {
                    val argTitle = bundle.getString("arg_title")
                    // A title key stored with a null value passes containsKey but still fails
                    // here, since the title is non-null.
                    if (argTitle != null) {
                        return HighlightFragmentArgs(argHighlightType, argTitle)
                    }
                    throw IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.")
                }
                throw IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"arg_highlight_type\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HighlightFragmentArgs {
            val argHighlightType: Int?
            if (savedStateHandle.contains("arg_highlight_type")) {
                // A key can exist and hold null, which an Int argument cannot accept, so presence
                // alone is not enough.
                argHighlightType = savedStateHandle.get<Int>("arg_highlight_type")
                if (argHighlightType == null) {
                    throw IllegalArgumentException("Argument \"arg_highlight_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_highlight_type\" is missing and does not have an android:defaultValue")
            }
            // The title is checked only after the type succeeds, so a handle missing both keys
            // reports the type error first.
            if (savedStateHandle.contains("arg_title")) {
                val argTitle = savedStateHandle.get<String>("arg_title")
                if (argTitle != null) {
                    return HighlightFragmentArgs(argHighlightType, argTitle)
                }
                throw IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value")
            }
            throw IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue")
        }
    }
}
