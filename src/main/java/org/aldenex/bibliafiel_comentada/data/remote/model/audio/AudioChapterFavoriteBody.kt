/*
 * Adds a verse number and an audio time to a chapter reference.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

data class AudioChapterFavoriteBody(
    val bookNumber: Int,
    val chapterNumber: Int,
    val testament: Int,
    val verseNumber: Int,
    val audioTime: Int
)
