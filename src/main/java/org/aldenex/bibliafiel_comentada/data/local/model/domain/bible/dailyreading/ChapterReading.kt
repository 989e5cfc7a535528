/*
 * Holds one chapter's book, abreviation, chapter number and testament value.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading

data class ChapterReading(
    val abreviation: String,
    val book: String,
    val chapter: Int,
    val testament: Int
)
