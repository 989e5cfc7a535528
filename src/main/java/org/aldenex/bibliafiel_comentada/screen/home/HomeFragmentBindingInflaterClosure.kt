/*
 * Function object that builds the home screen's FragmentHomeBinding from the LayoutInflater it is
 * given, using the binding's single-argument inflate.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentHomeBinding

internal object HomeFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentHomeBinding {

    override fun invoke(inflater: LayoutInflater) = FragmentHomeBinding.inflate(inflater)
}
