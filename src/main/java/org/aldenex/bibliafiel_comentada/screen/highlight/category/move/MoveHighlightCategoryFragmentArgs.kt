/*
 * Holds the single integer navigation argument arg_target and converts it to and from a Bundle or
 * a SavedStateHandle. A missing key falls back to 0, the same as the constructor default.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.move

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoveHighlightCategoryFragmentArgs(
    val argTarget: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // All four conversions must use the same "arg_target" key, or values written by one are
        // not found by another.
        __result.putInt("arg_target", this.argTarget)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("arg_target", this.argTarget)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoveHighlightCategoryFragmentArgs {
            bundle.classLoader = MoveHighlightCategoryFragmentArgs::class.java.classLoader
            val __argTarget : Int
            // An absent key gives 0 and a present key is read with getInt.
            if (bundle.containsKey("arg_target")) {
                __argTarget = bundle.getInt("arg_target")
            } else {
                __argTarget = 0
            }
            return MoveHighlightCategoryFragmentArgs(__argTarget)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoveHighlightCategoryFragmentArgs {
            // The value is nullable here because reading from the handle can yield null. A key
            // present with a null value throws, while an absent key gives 0.
            val __argTarget : Int?
            if (savedStateHandle.contains("arg_target")) {
                __argTarget = savedStateHandle["arg_target"]
                if (__argTarget == null) {
                    throw IllegalArgumentException(
                        "Argument \"arg_target\" of type integer does not support null values"
                    )
                }
            } else {
                __argTarget = 0
            }
            return MoveHighlightCategoryFragmentArgs(__argTarget)
        }
    }
}
