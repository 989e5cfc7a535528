/*
 * Process-wide mutable flags that the audio notification service reads and writes.
 */
package org.aldenex.bibliafiel_comentada.service.audiobible

object AudioBibleVisibility {
    var isFragmentBibleVisible = false
    var nextAudio = false
}
