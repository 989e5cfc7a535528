/*
 * Formats millisecond durations as zero-padded "MM:SS" strings.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import java.util.concurrent.TimeUnit

fun formatDuration(duration: Int) = formatDuration(duration.toLong())

fun formatDuration(duration: Long): String {
    val minutes = TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS)
    // Whole minutes are subtracted from the seconds. For example, 125000 ms gives 2 minutes and 5
    // seconds, shown as "02:05".
    val seconds = TimeUnit.SECONDS.convert(duration, TimeUnit.MILLISECONDS) - TimeUnit.SECONDS.convert(1L, TimeUnit.MINUTES) * minutes

    return String.format("%02d:%02d", minutes, seconds)
}
