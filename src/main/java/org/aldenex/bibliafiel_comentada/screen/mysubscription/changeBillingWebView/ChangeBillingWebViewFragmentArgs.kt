/*
 * Carries the two navigation arguments of the billing web-view screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers and both readers use the same keys, "type" and
 * "screen_origin", so an object written by one side reads back equal on the other. The readers
 * require "type" and throw IllegalArgumentException when it is absent or null. A missing
 * "screen_origin" falls back to "mySubscription".
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The property screenOrigin is stored under the snake_case key "screen_origin", not under its
 * property name, so any other code reading these values must use that key.
 */
data class ChangeBillingWebViewFragmentArgs(val type: String,
        val screenOrigin: String = "mySubscription") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("screen_origin", this.screenOrigin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("screen_origin", this.screenOrigin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeBillingWebViewFragmentArgs {
            // Sets the bundle's class loader before any read, so that values the bundle must
            // unparcel resolve against this app's classes.
            bundle.setClassLoader(ChangeBillingWebViewFragmentArgs::class.java.getClassLoader())
            var _type : String?
            if (bundle.containsKey("type")) {
                _type = bundle.getString("type")
                if (_type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val _screenOrigin : String
            // A missing key takes the default, but a key that is present with a null value is
            // rejected rather than defaulted. For example, a bundle holding only "type" gives
            // screenOrigin "mySubscription".
            if (bundle.containsKey("screen_origin")) {
                _screenOrigin =bundle.getString("screen_origin") ?: throw IllegalArgumentException("Argument \"screen_origin\" is marked as non-null but was passed a null value.")
            } else {
                _screenOrigin = "mySubscription"
            }
            return ChangeBillingWebViewFragmentArgs(_type ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value."), _screenOrigin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangeBillingWebViewFragmentArgs {
            // Applies the same rules as fromBundle, but reads from a SavedStateHandle.
            val _type : String?
            if (savedStateHandle.contains("type")) {
                _type = savedStateHandle["type"]
                if (_type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val _screenOrigin : String
            if (savedStateHandle.contains("screen_origin")) {
                _screenOrigin =savedStateHandle["screen_origin"] ?: throw IllegalArgumentException("Argument \"screen_origin\" is marked as non-null but was passed a null value")
            } else {
                _screenOrigin = "mySubscription"
            }
            return ChangeBillingWebViewFragmentArgs(_type ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value"), _screenOrigin)
        }
    }
}
