/*
 * Inflates the profile screen's view binding from a LayoutInflater without a parent view.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentProfileBinding

internal object ProfileFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentProfileBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentProfileBinding = FragmentProfileBinding.inflate(layoutInflater)
}
