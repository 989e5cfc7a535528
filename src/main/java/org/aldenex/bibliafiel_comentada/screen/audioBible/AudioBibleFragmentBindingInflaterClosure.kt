/*
 * Supplies the screen's view binding as a function object: each call inflates
 * FragmentAudioBibleBinding from the given LayoutInflater.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentAudioBibleBinding

internal object AudioBibleFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentAudioBibleBinding {
    override fun invoke(p0: LayoutInflater): FragmentAudioBibleBinding = FragmentAudioBibleBinding.inflate(p0)
}
