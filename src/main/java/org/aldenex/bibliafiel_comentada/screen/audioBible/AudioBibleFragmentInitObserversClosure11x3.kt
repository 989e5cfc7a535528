/*
 * Clears the view model's error, then calls fetchIniData on the fragment, in that order.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

internal class AudioBibleFragmentInitObserversClosure11x3(private val fragment: AudioBibleFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearError()
        fragment.fetchIniData()
    }
}
