/*
 * Inflates the highlight filter fragment's view binding as a singleton function object, so it can
 * be passed wherever an inflater-to-binding function is expected.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightFilterBinding

internal object HighlightFilterFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentHighlightFilterBinding {

    override fun invoke(p1: LayoutInflater): FragmentHighlightFilterBinding {
        return FragmentHighlightFilterBinding.inflate(p1)
    }
}
