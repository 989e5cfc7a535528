/*
 * Runs a callback once, after the next global layout pass; the listener removes itself before the
 * callback runs, so later layout passes never invoke it again.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.view.View
import android.view.ViewTreeObserver

class CreatorNoteFragmentDoOnNextLayoutStableClosure(
    private val view: View,
    private val onStable: () -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        onStable()
    }
}
