/*
 * Row shape for a query that joins a chapter favourite to its Chapter and Book.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite

import androidx.room.Embedded
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

/**
 * Chapter and Book columns must arrive with the ch_ and bk_ prefixes so they don't clash with
 * BibleFavorite's columns. verse keeps the interface default, null.
 */
data class FavoriteBibleRelation(
    @Embedded
    val bibleFavorite: BibleFavorite,
    @Embedded(prefix = "ch_")
    override val chapter: Chapter,
    @Embedded(prefix = "bk_")
    override val book: Book
) : FavoriteRelation
