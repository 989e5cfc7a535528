/*
 * Stateless function object that builds the creator note screen's view binding from the given
 * LayoutInflater, without attaching it to a parent.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentCreatorNoteBinding

internal object CreatorNoteFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentCreatorNoteBinding {
    override fun invoke(inflater: LayoutInflater): FragmentCreatorNoteBinding {
        return FragmentCreatorNoteBinding.inflate(inflater)
    }
}
