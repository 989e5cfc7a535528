/*
 * Handles an item click by marking position pos as checked in the fragment's mFontAdapter, then
 * calling the fragment's saveTextSetting.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.view.View

internal class BibleControlFragmentMFontAdapterClosure2x1(private val fragment: BibleControlFragment) :
    (View, Int, String) -> Unit {

    override fun invoke(view: View, pos: Int, item: String) {
        fragment.apply {
            mFontAdapter.checkItem(pos)
            saveTextSetting()
        }
    }
}
