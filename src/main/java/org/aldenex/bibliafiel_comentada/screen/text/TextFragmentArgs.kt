/*
 * Carries the text screen's two navigation arguments, the text type and the title. It converts
 * them to and from a Bundle or a SavedStateHandle under the keys arg_text_type and arg_title. A
 * missing key falls back to 0 on every read path, matching the constructor defaults. Only the
 * SavedStateHandle path rejects a key that is present but holds null.
 */
package org.aldenex.bibliafiel_comentada.screen.text

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TextFragmentArgs(
    val argTextType: Int = 0,
    val argTitle : Int = 0
) : NavArgs {
    /**
     * Writes both values even when they equal the defaults, so fromBundle reads back exactly what
     * was written.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("arg_text_type", this.argTextType)
        result.putInt("arg_title", this.argTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("arg_text_type", this.argTextType)
        result.set("arg_title", this.argTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextFragmentArgs {
            bundle.classLoader = TextFragmentArgs::class.java.classLoader
            val __argTextType : Int
            // An absent key and a stored 0 both end up as 0, so an empty Bundle yields
            // TextFragmentArgs(0, 0).
            if (bundle.containsKey("arg_text_type")) {
                __argTextType = bundle.getInt("arg_text_type")
            } else {
                __argTextType = 0
            }
            val __argTitle : Int
            if (bundle.containsKey("arg_title")) {
                __argTitle = bundle.getInt("arg_title")
            } else {
                __argTitle = 0
            }
            return TextFragmentArgs(__argTextType, __argTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TextFragmentArgs {
            val __argTextType : Int?
            if (savedStateHandle.contains("arg_text_type")) {
                __argTextType = savedStateHandle["arg_text_type"]
                // A key that is present with a null value throws, while a key that is absent
                // defaults to 0.
                if (__argTextType == null) {
                    throw IllegalArgumentException("Argument \"arg_text_type\" of type integer does not support null values")
                }
            } else {
                __argTextType = 0
            }
            val __argTitle : Int?
            if (savedStateHandle.contains("arg_title")) {
                __argTitle = savedStateHandle["arg_title"]
                if (__argTitle == null) {
                    throw IllegalArgumentException("Argument \"arg_title\" of type integer does not support null values")
                }
            } else {
                __argTitle = 0
            }
            return TextFragmentArgs(__argTextType, __argTitle)
        }
    }
}
