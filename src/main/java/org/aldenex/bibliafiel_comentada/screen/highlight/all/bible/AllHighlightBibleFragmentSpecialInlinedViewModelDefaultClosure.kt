/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every invoke.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import androidx.fragment.app.Fragment

class AllHighlightBibleFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
