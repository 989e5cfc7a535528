/*
 * Row shape for a query that joins a verse favourite to its Verse, Chapter and Book.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite

import androidx.room.Embedded
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite

/**
 * Verse, Chapter and Book columns must be aliased with the vs_, ch_ and bk_ prefixes. Because
 * verse is overridden here, it is non-null, unlike on chapter favourites.
 */
data class VerseFavoriteRelation(
    @Embedded
    val verseFavorite: VerseFavorite,
    @Embedded(prefix = "vs_")
    override val verse: Verse,
    @Embedded(prefix = "ch_")
    override val chapter: Chapter,
    @Embedded(prefix = "bk_")
    override val book: Book
) : FavoriteRelation
