/*
 * Holds one numbered subtitle cue with its text and its start and end times.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

data class SubtitleItem(
    val number: Int,
    val startTime: Long,
    val endTime: Long,
    val text: String
)
