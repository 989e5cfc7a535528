/*
 * Exposes FragmentBibleControlBinding::inflate as a singleton function object that takes a
 * LayoutInflater and returns the inflated binding.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleControlBinding

internal object BibleControlFragmentBindingInflaterClosure :
    (LayoutInflater) -> FragmentBibleControlBinding by FragmentBibleControlBinding::inflate
