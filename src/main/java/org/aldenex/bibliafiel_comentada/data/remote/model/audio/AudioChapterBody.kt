/*
 * Identifies a chapter by its book number, chapter number and testament.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

data class AudioChapterBody(
    val bookNumber: Int,
    val chapterNumber: Int,
    val testament: Int
)
