/*
 * Singleton factory that builds a new HighlightColorAdapter, passing true to its constructor.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

internal object CreatorHighlightFragmentMColorAdapterClosure2 :
    () -> HighlightColorAdapter {
    override fun invoke(): HighlightColorAdapter {
        return HighlightColorAdapter(true)
    }
}
