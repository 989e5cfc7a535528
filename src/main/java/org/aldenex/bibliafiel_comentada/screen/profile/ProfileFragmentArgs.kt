/*
 * Carries the optional redirectTo argument for the profile screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same "redirectTo" key, so either round trip gives back an
 * equal instance.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val redirectTo: String? = null
) : NavArgs {

    @Suppress("MemberVisibilityCanBePrivate")
    fun toBundle(): Bundle = Bundle().apply {
        putString("redirectTo", redirectTo)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("redirectTo", redirectTo)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __redirectTo : String?
            if (bundle.containsKey("redirectTo")) {
                __redirectTo = bundle.getString("redirectTo")
            } else {
                __redirectTo = null
            }
            return ProfileFragmentArgs(__redirectTo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            val __redirectTo : String?
            if (savedStateHandle.contains("redirectTo")) {
                __redirectTo = savedStateHandle["redirectTo"]
            } else {
                __redirectTo = null
            }
            return ProfileFragmentArgs(__redirectTo)
        }
    }
}
