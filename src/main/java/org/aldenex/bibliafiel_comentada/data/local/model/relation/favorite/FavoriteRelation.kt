package org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

// A favourite chapter or verse, as listed together on the favourites screen
interface FavoriteRelation {
    val chapter: Chapter
    val book: Book
    val verse: Verse? get() = null
}
