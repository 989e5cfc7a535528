/*
 * Clears the chosen profile photo by forgetting the output uri, resetting the avatar with null and
 * telling the view model to remove the photo.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

internal class EditorProfileFragmentSetupBottomSheetPhotoClosure5x1(
    private val fragment: EditorProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.outputUri = null
        fragment.setupAvatar(null)
        fragment.viewModel.removePhoto()
    }
}
