/*
 * Search result holding a comment plus the verse where it starts, with that verse nesting its
 * chapter and book in a three-level Room relation chain.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.comment

import androidx.room.Embedded
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

/**
 * Only the verse's id, number and chapter_id are loaded; chapter_id must stay in the projection
 * because the nested chapter relation joins on it.
 */
data class SearchComment(
    @Embedded val comment: Comment,
    @Relation(
        entity = Verse::class,
        parentColumn = "start_verse_id",
        entityColumn = "id",
        projection = ["id", "number", "chapter_id"]
    ) val verseAndChapter: SearchCommentVerseChapter
)
