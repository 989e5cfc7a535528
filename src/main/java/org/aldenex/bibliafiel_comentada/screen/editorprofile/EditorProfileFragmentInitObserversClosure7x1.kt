/*
 * A shared action that takes no arguments and does nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

internal object EditorProfileFragmentInitObserversClosure7x1 : () -> Unit {
    override fun invoke() = Unit
}
