/*
 * Singleton function object that inflates FragmentCreatorHighlightBinding from the given
 * LayoutInflater, usable wherever a (LayoutInflater) -> binding function is expected.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentCreatorHighlightBinding

internal object CreatorHighlightFragmentBindingInflaterClosure :
    (LayoutInflater) -> FragmentCreatorHighlightBinding {
    override fun invoke(p0: LayoutInflater): FragmentCreatorHighlightBinding {
        return FragmentCreatorHighlightBinding.inflate(p0)
    }
}
