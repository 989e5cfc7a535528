/*
 * A singleton factory function: each call creates and returns a new AudioBibleSubtitleAdapter,
 * never a shared one.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import org.aldenex.bibliafiel_comentada.screen.audioBible.adapter.AudioBibleSubtitleAdapter

internal object AudioBibleFragmentSubtitleAdapterClosure2: () -> AudioBibleSubtitleAdapter {
    override fun invoke(): AudioBibleSubtitleAdapter {
        return AudioBibleSubtitleAdapter()
    }
}
