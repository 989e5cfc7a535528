/*
 * Holds the six navigation arguments of the subscription result screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same keys, including screen_origin
 * for the screenOrigin property, so a round trip through either container gives back equal values.
 * On reading, an absent key falls back to the constructor default. A key that is present but maps
 * to null raises IllegalArgumentException, so callers can leave arguments out but cannot pass
 * null.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubscriptionResultFragmentArgs(
    val fromCreditCard: Boolean = false,
    val origin: String = "null",
    val subscriptionPaymentId: Int = 0,
    val message: String = "Sucesso",
    val toolbarTitle: String = "",
    val screenOrigin: String = "mySubscription"
) : NavArgs {
    /**
     * Writes every property, defaults included, so fromBundle on the result finds each key and
     * never falls back to a default.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromCreditCard", this.fromCreditCard)
        result.putString("origin", this.origin)
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        result.putString("message", this.message)
        result.putString("toolbarTitle", this.toolbarTitle)
        // The key is screen_origin, not the property name; fromBundle and fromSavedStateHandle
        // read this same key, and any other code that builds this bundle must use it too.
        result.putString("screen_origin", this.screenOrigin)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromCreditCard", this.fromCreditCard)
        result.set("origin", this.origin)
        result.set("subscriptionPaymentId", this.subscriptionPaymentId)
        result.set("message", this.message)
        result.set("toolbarTitle", this.toolbarTitle)
        result.set("screen_origin", this.screenOrigin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionResultFragmentArgs {
            // Sets the class loader the bundle uses if it has to unparcel its contents before the
            // reads below.
            bundle.setClassLoader(SubscriptionResultFragmentArgs::class.java.classLoader)
            val __fromCreditCard : Boolean
            if (bundle.containsKey("fromCreditCard")) {
                __fromCreditCard = bundle.getBoolean("fromCreditCard")
            } else {
                __fromCreditCard = false
            }
            val __origin : String
            if (bundle.containsKey("origin")) {
                // containsKey is true even when the stored value is null, so this elvis branch
                // turns an explicit null string into IllegalArgumentException rather than the
                // default.
                __origin = bundle.getString("origin")
                    ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            } else {
                __origin = "null"
            }
            val __subscriptionPaymentId : Int
            if (bundle.containsKey("subscriptionPaymentId")) {
                __subscriptionPaymentId = bundle.getInt("subscriptionPaymentId")
            } else {
                __subscriptionPaymentId = 0
            }
            val __message : String
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                    ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            } else {
                __message = "Sucesso"
            }
            val __toolbarTitle : String
            if (bundle.containsKey("toolbarTitle")) {
                __toolbarTitle = bundle.getString("toolbarTitle")
                    ?: throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.")
            } else {
                __toolbarTitle = ""
            }
            val __screenOrigin : String
            if (bundle.containsKey("screen_origin")) {
                __screenOrigin = bundle.getString("screen_origin")
                    ?: throw IllegalArgumentException("Argument \"screen_origin\" is marked as non-null but was passed a null value.")
            } else {
                __screenOrigin = "mySubscription"
            }
            // Example: a bundle holding only message="Pago" yields fromCreditCard=false,
            // origin="null", subscriptionPaymentId=0, message="Pago", toolbarTitle="" and
            // screenOrigin="mySubscription".
            return SubscriptionResultFragmentArgs(__fromCreditCard, __origin, __subscriptionPaymentId, __message, __toolbarTitle, __screenOrigin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubscriptionResultFragmentArgs {
            val __fromCreditCard : Boolean?
            if (savedStateHandle.contains("fromCreditCard")) {
                __fromCreditCard = savedStateHandle["fromCreditCard"]
                if (__fromCreditCard == null) {
                    throw IllegalArgumentException("Argument \"fromCreditCard\" of type boolean does not support null values")
                }
            } else {
                __fromCreditCard = false
            }
            val __origin : String?
            if (savedStateHandle.contains("origin")) {
                __origin = savedStateHandle["origin"]
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
                }
            } else {
                __origin = "null"
            }
            val __subscriptionPaymentId : Int?
            if (savedStateHandle.contains("subscriptionPaymentId")) {
                __subscriptionPaymentId = savedStateHandle["subscriptionPaymentId"]
                if (__subscriptionPaymentId == null) {
                    throw IllegalArgumentException("Argument \"subscriptionPaymentId\" of type integer does not support null values")
                }
            } else {
                __subscriptionPaymentId = 0
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                __message = "Sucesso"
            }
            val __toolbarTitle : String?
            if (savedStateHandle.contains("toolbarTitle")) {
                __toolbarTitle = savedStateHandle["toolbarTitle"]
                if (__toolbarTitle == null) {
                    throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                __toolbarTitle = ""
            }
            val __screenOrigin : String?
            if (savedStateHandle.contains("screen_origin")) {
                __screenOrigin = savedStateHandle["screen_origin"]
                if (__screenOrigin == null) {
                    throw IllegalArgumentException("Argument \"screen_origin\" is marked as non-null but was passed a null value")
                }
            } else {
                __screenOrigin = "mySubscription"
            }
            // Each local is smart-cast to non-null here, since every branch either assigned a
            // default or threw on null.
            return SubscriptionResultFragmentArgs(__fromCreditCard, __origin, __subscriptionPaymentId, __message, __toolbarTitle, __screenOrigin)
        }
    }
}
