/*
 * Combines a Reading row with the chapters its start_chapter_id and end_chapter_id point to, and
 * with the book of the start chapter, which Room reaches by going through Chapter's book_id. The
 * book of the end chapter is never looked up, so a reading that crosses books shows only the first
 * book.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.plan

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading

/**
 * Room reads only the projected columns, so each chapter carries just id and number and the book
 * just name. A missing match leaves that property null.
 */
@Parcelize
data class ReadingChapterRelation(
    @Embedded var reading: Reading,
    @Relation(
        entity = Chapter::class,
        parentColumn = "start_chapter_id",
        entityColumn = "id",
        projection = ["id", "number"]
    )
    val chapterStart: Chapter?,
    @Relation(
        entity = Chapter::class,
        parentColumn = "end_chapter_id",
        entityColumn = "id",
        projection = ["id", "number"]
    )
    val chapterEnd: Chapter?,
    @Relation(
        entity = Book::class,
        parentColumn = "start_chapter_id",
        entityColumn = "id",
        associateBy = Junction(value = Chapter::class, parentColumn = "id", entityColumn = "book_id"),
        projection = ["name"]
    )
    val book: Book?
) : Parcelable
