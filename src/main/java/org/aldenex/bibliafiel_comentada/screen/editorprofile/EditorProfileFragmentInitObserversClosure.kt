/*
 * A shared handler that ignores any nullable Boolean it gets, null included.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

internal object EditorProfileFragmentInitObserversClosure : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) = Unit
}
