/*
 * A shared action that takes no arguments and does nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

internal object EditorProfileFragmentSetupBottomSheetPhotoClosure5x2 : () -> Unit {
    override fun invoke() = Unit
}
