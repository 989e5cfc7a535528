/*
 * Bundles an optional book, chapter and verse into one Parcelable value, so a Bible position can
 * be passed through Android bundles or intents.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

@Parcelize
data class Summary(
    val book: Book?,
    val chapter: Chapter?,
    val verse: Verse?,
) : Parcelable
