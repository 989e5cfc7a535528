/*
 * Runs after layout settles: scrolls the selection into view, calls
 * restoreSelectionForSizeIfNeeded with true, then shows the action bar.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

internal class EnsureSelectionAction(
    private val fragment: CreatorNoteFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.ensureSelectionVisible()
        fragment.restoreSelectionForSizeIfNeeded(true)
        fragment.showCustomActionBar()
    }
}
