/*
 * Turns offline mode on before showing the summary, then clears the view model's error.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

internal class AudioBibleFragmentInitObserversClosure11x4(private val fragment: AudioBibleFragment) : () -> Unit {
    override fun invoke() {
        fragment.modeOffline = true
        fragment.showSummary()
        fragment.viewModel.clearError()
    }
}
