/*
 * Singleton function object that builds a FragmentBibleBinding from a LayoutInflater through the
 * generated binding's single-argument inflate.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleBinding

internal object BibleFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentBibleBinding {
    override fun invoke(inflater: LayoutInflater): FragmentBibleBinding =
        FragmentBibleBinding.inflate(inflater)
}
