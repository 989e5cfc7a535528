/*
 * Verse with its chapter, the middle level linking a searched comment's start verse to its chapter
 * and book.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.comment

import androidx.room.Embedded
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

/**
 * Only the chapter's id, number and book_id are loaded; book_id is kept because
 * SearchCommentChapterBook joins Book on it.
 */
data class SearchCommentVerseChapter(
    @Embedded val verse: Verse,
    @Relation(
        entity = Chapter::class,
        parentColumn = "chapter_id",
        entityColumn = "id",
        projection = ["id", "number", "book_id"]
    ) val chapterAndBook: SearchCommentChapterBook
)
