/*
 * Shows the fragment's summary first, and only afterwards clears the view model's error.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

internal class AudioBibleFragmentInitObserversClosure11x2(private val fragment: AudioBibleFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSummary()
        fragment.viewModel.clearError()
    }
}
