/*
 * Wraps FragmentSubscriptionResultBinding.inflate in a singleton function object, so code that
 * expects a (LayoutInflater) -> binding function can build this screen's view binding.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentSubscriptionResultBinding

internal object SubscriptionResultFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentSubscriptionResultBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentSubscriptionResultBinding =
        FragmentSubscriptionResultBinding.inflate(layoutInflater)
}
