/*
 * Wraps the list of BookDTO entries, which Gson reads from the books key.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

data class BookResponse(
    val books: List<BookDTO>
)
