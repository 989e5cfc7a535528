/*
 * Supplies the fragment's arguments Bundle on each call. It throws IllegalStateException, naming
 * the fragment, when the arguments are null.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
