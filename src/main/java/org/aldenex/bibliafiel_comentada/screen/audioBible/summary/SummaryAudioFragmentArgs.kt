/*
 * Moves one Boolean navigation argument, modeOffline, between a Bundle or SavedStateHandle and a
 * typed object. The to- methods write it, and the from- factories read it back. All four use the
 * literal key "modeOffline", so renaming it in one place breaks the round trip.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SummaryAudioFragmentArgs(
    val modeOffline: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("modeOffline", modeOffline)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("modeOffline", modeOffline)
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SummaryAudioFragmentArgs {

            bundle.setClassLoader(SummaryAudioFragmentArgs::class.java.classLoader)
            // A missing key yields false, the same as the constructor default, instead of failing.
            val modeOffline = if (bundle.containsKey("modeOffline")) {
                bundle.getBoolean("modeOffline")
            } else {
                false
            }

            return SummaryAudioFragmentArgs(modeOffline = modeOffline)
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): SummaryAudioFragmentArgs {

            val modeOffline =
                if (savedStateHandle.contains("modeOffline")) {
                    // A key that is present but holds null throws, whereas an absent key quietly
                    // falls back to false.
                    savedStateHandle.get<Boolean>("modeOffline")
                        ?: throw IllegalArgumentException(
                            "Argument \"modeOffline\" of type boolean does not support null values"
                        )
                } else false

            return SummaryAudioFragmentArgs(modeOffline = modeOffline)
        }
    }
}
