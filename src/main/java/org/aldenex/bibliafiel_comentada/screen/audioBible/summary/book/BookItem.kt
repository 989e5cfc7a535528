/*
 * Wraps a Book as an adapter row, with an enabled flag that defaults to false.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

data class BookItem(
    val book: Book,
    val enabled: Boolean = false
) : AdapterItem()
