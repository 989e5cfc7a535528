/*
 * Function object that returns the AudioService obtained from AudioService.getInstance on each
 * invocation.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService

internal object HomeFragmentAudioServiceClosure2 : () -> AudioService {

    override fun invoke() = AudioService.getInstance()
}
