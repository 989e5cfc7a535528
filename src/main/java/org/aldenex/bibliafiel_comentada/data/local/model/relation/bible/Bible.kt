/*
 * Describes one chapter row as Room loads it, together with its book, comment, favorite, notes,
 * verse favorites and highlights. The chapter's own columns are embedded directly. Every other
 * property is filled by a separate lookup that matches a child column against a chapter column.
 * The parcelize plugin generates the Parcelable code, so the whole object graph can be passed
 * around as one value.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.bible

import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Relation

import kotlinx.parcelize.Parcelize

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite

/**
 * Book is matched by the chapter's book_id to Book.id, and every other relation by chapter_id to
 * the chapter's id. Single-valued relations such as comment and favorite keep at most one match
 * and are null when none exists. The list relations load entity rows and build each relation
 * class, including its own nested relations.
 */
@Parcelize
data class Bible(
    @Embedded
    val chapter: Chapter,

    @field:Relation(
        entity = Book::class,
        entityColumn = "id",
        parentColumn = "book_id"
    )
    val book: Book,

    @field:Relation(
        entity = Comment::class,
        entityColumn = "chapter_id",
        parentColumn = "id"
    )
    val comment: Comment?,

    @field:Relation(
        entity = BibleNote::class,
        entityColumn = "chapter_id",
        parentColumn = "id"
    )
    var notes: List<BibleNoteRelation>?,

    @field:Relation(
        entity = VerseFavorite::class,
        entityColumn = "chapter_id",
        parentColumn = "id"
    )
    var verseFavorites: List<BibleVerseFavoriteRelation>?,

    @field:Relation(
        entity = BibleFavorite::class,
        entityColumn = "chapter_id",
        parentColumn = "id"
    )
    val favorite: BibleFavorite?,

    @field:Relation(
        entity = BibleHighlight::class,
        entityColumn = "chapter_id",
        parentColumn = "id"
    )
    var highlights: List<BibleHighlightRelation>?,
) : Parcelable
