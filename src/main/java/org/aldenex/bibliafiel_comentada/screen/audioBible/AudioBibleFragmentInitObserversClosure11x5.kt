/*
 * Clears the view model's error and passes 9961 to setResult, leaving offline mode unchanged.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

internal class AudioBibleFragmentInitObserversClosure11x5(private val fragment: AudioBibleFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearError()
        fragment.setResult(9961)
    }
}
