/*
 * Holds one flat query result row that combines a daily reading with the columns of its chapter
 * and book.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.bible

import androidx.room.Embedded

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading.BibleDailyReading

/**
 * The query must alias chapter columns with ch_ and book columns with bk_, for example chapter id
 * as ch_id and book id as bk_id, so that equal column names don't collide.
 */
class BibleDailyReadingQuery (
    @Embedded
    val bibleDailyReading: BibleDailyReading,

    @Embedded(prefix = "ch_")
    val chapter: Chapter,

    @Embedded(prefix = "bk_")
    val book: Book,
)
