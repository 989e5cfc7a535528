/*
 * Pairs a book with its download state and a progress text, which defaults to "0 %".
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookDTO

data class BookItem (
    val book: BookDTO,
    val state: DownloadState,
    val progress: String? = "0 %"
    )
