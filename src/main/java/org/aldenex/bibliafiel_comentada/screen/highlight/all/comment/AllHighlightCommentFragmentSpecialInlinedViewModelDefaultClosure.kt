/*
 * Zero-argument function that returns the same fragment it received at construction.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import androidx.fragment.app.Fragment

class AllHighlightCommentFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
