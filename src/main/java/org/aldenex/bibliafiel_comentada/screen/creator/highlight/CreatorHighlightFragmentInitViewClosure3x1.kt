/*
 * No-argument callback that asks the fragment's view model to delete the highlight held in the
 * fragment's arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

internal class CreatorHighlightFragmentInitViewClosure3x1(
    private val fragment: CreatorHighlightFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.delete(
            fragment.mArguments.argCreatorHighlight,
        )
    }
}
