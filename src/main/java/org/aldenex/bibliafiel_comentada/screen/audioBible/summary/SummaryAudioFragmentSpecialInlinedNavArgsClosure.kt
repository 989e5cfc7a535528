/*
 * Supplies the fragment's arguments Bundle when invoked, throwing IllegalStateException if the
 * fragment has none.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class SummaryAudioFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
