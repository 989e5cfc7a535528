/*
 * Groups the chapters to be read on one date.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading

data class BibleReading(
    val date: String,
    val chapters: List<ChapterReading>,
)
