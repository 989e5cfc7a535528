/*
 * Row shape joining a Historic entry with its Verse, Chapter and Book.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.historic

import androidx.room.Embedded
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

/**
 * Query columns for the embedded objects need the vs_, ch_ and bk_ prefixes, while Historic's own
 * columns stay unprefixed.
 */
data class HistoricRelation(
    @Embedded
    val historic: Historic,
    @Embedded(prefix = "vs_")
    val verse: Verse,
    @Embedded(prefix = "ch_")
    val chapter: Chapter,
    @Embedded(prefix = "bk_")
    val book: Book
)
