/*
 * Returns the fragment's argument bundle, throwing IllegalStateException instead of returning null
 * when no arguments were set.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import android.os.Bundle
import androidx.fragment.app.Fragment

class SubscriptionResultFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment): () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
