package org.aldenex.bibliafiel_comentada.screen.bible

/**
 * Creates the BibleAdapter used by the fragment.
 *
 * */

internal object BibleFragmentMAdapterClosure2 : () -> BibleAdapter {

    override fun invoke() = BibleAdapter()
}
