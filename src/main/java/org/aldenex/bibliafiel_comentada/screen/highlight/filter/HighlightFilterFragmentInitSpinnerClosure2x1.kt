/*
 * Spinner callback that ignores the Int it is passed and reruns the fragment's filter search.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

internal class HighlightFilterFragmentInitSpinnerClosure2x1(private val fragment: HighlightFilterFragment) :
    (Int) -> Unit {

    override fun invoke(p1: Int) {
        fragment.filterSearch()
    }
}
