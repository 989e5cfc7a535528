/*
 * Builds the search screen's view binding by inflating its layout from the given inflater, as a
 * single reusable function object.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentSearchBinding

internal object SearchFragmentBindingInflaterClosure :
    (LayoutInflater) -> FragmentSearchBinding {
    override fun invoke(inflater: LayoutInflater):
            FragmentSearchBinding = FragmentSearchBinding.inflate(inflater)
}
