/*
 * Callback that shows the fragment's custom action bar when invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

internal class CreatorNoteFragmentInitObserversClosure14x1(
    private val fragment: CreatorNoteFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showCustomActionBar()
    }
}
