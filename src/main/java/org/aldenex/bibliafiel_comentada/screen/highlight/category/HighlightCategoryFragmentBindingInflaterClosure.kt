/*
 * Builds a FragmentHighlightCategoryBinding from a LayoutInflater, as a function object that can
 * be passed wherever such an inflating function is expected.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightCategoryBinding

internal object HighlightCategoryFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentHighlightCategoryBinding {
    override fun invoke(inflater: LayoutInflater): FragmentHighlightCategoryBinding {
        return FragmentHighlightCategoryBinding.inflate(inflater)
    }
}
