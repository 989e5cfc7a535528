/*
 * Clears the view model's error, turns the fragment's offline mode off, then passes 9961 to
 * setResult.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

internal class AudioBibleFragmentInitObserversClosure11x1(private val fragment: AudioBibleFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearError()
        fragment.modeOffline = false
        fragment.setResult(9961)
    }
}
