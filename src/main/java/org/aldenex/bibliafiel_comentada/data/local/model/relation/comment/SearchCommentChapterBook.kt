/*
 * Chapter with its book, the innermost level of the comment search relation chain.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.comment

import androidx.room.Embedded
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

/**
 * The projection reads only the book's id and name columns, so no other Book columns are loaded
 * here.
 */
data class SearchCommentChapterBook (
    @Embedded val chapter: Chapter,
    @Relation(
        entity = Book::class,
        parentColumn = "book_id",
        entityColumn = "id",
        projection = ["id", "name"]
    ) val book: Book
)
