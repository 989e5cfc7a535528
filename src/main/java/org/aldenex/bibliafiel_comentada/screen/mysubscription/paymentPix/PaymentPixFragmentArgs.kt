/*
 * Holds the two navigation arguments of the Pix payment screen and converts them both ways between
 * a Bundle and a SavedStateHandle. Writers and readers share the keys "origin" and
 * "subscriptionPaymentId", so renaming a key in one method means renaming it in its counterpart
 * too. A missing key falls back to the constructor default, while a key that is present but holds
 * null is rejected with IllegalArgumentException.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The origin default is the four-character text "null", not a Kotlin null. Both defaults also
 * apply when the reading methods find no key.
 */
data class PaymentPixFragmentArgs(
    val origin: String = "null",
    val subscriptionPaymentId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("origin", this.origin)
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["origin"] = this.origin
        result["subscriptionPaymentId"] = this.subscriptionPaymentId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentPixFragmentArgs {
            // The bundle's class loader is set before any read, so values unparcelled from it are
            // resolved with this app's loader.
            bundle.setClassLoader(PaymentPixFragmentArgs::class.java.getClassLoader())
            val origin: String
            if (bundle.containsKey("origin")) {
                // containsKey has already ruled out a missing key, so a null here can only be a
                // stored null, and that throws.
                origin = bundle.getString("origin") ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            } else {
                origin = "null"
            }

            val subscriptionPaymentId: Int
            if (bundle.containsKey("subscriptionPaymentId")) {
                // Bundle.getInt would already return 0 for an absent key, so the else branch gives
                // the same result as the default.
                subscriptionPaymentId = bundle.getInt("subscriptionPaymentId")
            } else {
                subscriptionPaymentId = 0
            }

            return PaymentPixFragmentArgs(origin, subscriptionPaymentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentPixFragmentArgs {
            val origin: String
            if (savedStateHandle.contains("origin")) {
                origin = savedStateHandle["origin"] ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
            } else {
                origin = "null"
            }

            val subscriptionPaymentId: Int
            if (savedStateHandle.contains("subscriptionPaymentId")) {
                // The value is read as Any? so that a stored null can be caught before the cast. A
                // stored value that is not an Int makes the cast below throw ClassCastException.
                val storedValue: Any? = savedStateHandle["subscriptionPaymentId"]
                if (storedValue == null) {
                    throw IllegalArgumentException("Argument \"subscriptionPaymentId\" of type integer does not support null values")
                }

                subscriptionPaymentId = storedValue as Int
            } else {
                subscriptionPaymentId = 0
            }

            return PaymentPixFragmentArgs(origin, subscriptionPaymentId)
        }
    }
}
