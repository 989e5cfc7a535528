/*
 * Supplies the editor profile view binding as one shared function that turns a LayoutInflater into
 * the inflated binding.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentEditorProfileBinding

internal object EditorProfileFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentEditorProfileBinding {
    override fun invoke(inflater: LayoutInflater): FragmentEditorProfileBinding =
        FragmentEditorProfileBinding.inflate(inflater)
}
