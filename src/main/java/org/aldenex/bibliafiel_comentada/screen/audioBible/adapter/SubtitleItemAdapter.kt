/*
 * Pairs a subtitle line with whether it is currently being read.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.adapter

import org.aldenex.bibliafiel_comentada.data.remote.model.audio.SubtitleItem

data class SubtitleItemAdapter (
    val subtitle: SubtitleItem,
    var reading: Boolean=false
)
