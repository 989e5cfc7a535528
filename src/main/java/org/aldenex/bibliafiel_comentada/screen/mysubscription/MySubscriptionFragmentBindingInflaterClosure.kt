/*
 * Inflates FragmentMySubscriptionBinding from a LayoutInflater, so it can be passed wherever an
 * inflater-to-binding function is expected.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentMySubscriptionBinding

internal object MySubscriptionFragmentBindingInflaterClosure: (LayoutInflater) -> FragmentMySubscriptionBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentMySubscriptionBinding {
        return FragmentMySubscriptionBinding.inflate(layoutInflater)
    }
}
