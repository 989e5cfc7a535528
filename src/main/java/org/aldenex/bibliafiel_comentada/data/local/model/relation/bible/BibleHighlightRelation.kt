/*
 * Combines a stored Bible highlight with its color, optional category and tags as Room loads them.
 * It also exposes the highlight as a TextHighlight built from the highlight's chapter positions
 * and the color's hexadecimal value.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.bible

import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Relation

import kotlinx.parcelize.Parcelize

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight

/**
 * The superclass arguments are read once, at construction, so assigning a new highlight or
 * highlightColor afterwards does not pass new values to TextHighlight. The category is null when
 * highlight_category_id matches no row. The tags are the rows whose bible_highlight_id equals the
 * highlight's id.
 */
@Parcelize
data class BibleHighlightRelation(
    @Embedded
    var highlight: BibleHighlight,

    @field:Relation(
        entity = HighlightColor::class,
        entityColumn = "id",
        parentColumn = "color_id"
    )
    var highlightColor: HighlightColor,

    @field:Relation(
        entity = HighlightCategory::class,
        entityColumn = "id",
        parentColumn = "highlight_category_id"
    )
    var category: HighlightCategory?,

    @field:Relation(
        entity = BibleHighlightTag::class,
        entityColumn = "bible_highlight_id",
        parentColumn = "id"
    )
    val bibleHighlightTags: List<BibleHighlightTag>?
) : TextHighlight(
    type = highlight.type,
    startPosition = highlight.startChapterPosition,
    endPosition = highlight.endChapterPosition,
    color = highlightColor.hexadecimal,
    endVersePosition = highlight.endVersePosition
), Parcelable
