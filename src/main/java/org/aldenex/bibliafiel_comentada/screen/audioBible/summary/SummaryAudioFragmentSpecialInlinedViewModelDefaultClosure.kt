/*
 * Returns the same held fragment on each invocation, acting as a producer of that fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import androidx.fragment.app.Fragment

internal class SummaryAudioFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
