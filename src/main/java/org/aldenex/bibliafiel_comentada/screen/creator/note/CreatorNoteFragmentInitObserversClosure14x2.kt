/*
 * Updates the scroll view's bottom inset, then waits for layout to settle before fixing the
 * selection and the action bar.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

internal class CreatorNoteFragmentInitObserversClosure14x2(
    private val fragment: CreatorNoteFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.updateScrollBottomInset()
        with(fragment) { mBinding.svNote.doOnNextLayoutStable(EnsureSelectionAction(fragment)) }
    }
}
