/*
 * Maps one row of a joined query: the bible highlight's columns without a prefix, plus an optional
 * color, category, chapter, verse and book read from columns prefixed hc_, cat_, ch_, vs_ and bk_.
 * Room then fills the tags through a separate lookup.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight

import androidx.room.Embedded
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

/**
 * Prefixes keep same-named columns such as id apart. Each nullable embedded field is set to null
 * when all its prefixed columns are null, as after an unmatched LEFT JOIN.
 */
class HighlightBibleRelation(
    @Embedded
    val bibleHighlight: BibleHighlight,

    @Embedded(prefix = "hc_")
    val highlightColor: HighlightColor?,

    @Embedded(prefix = "cat_")
    val highlightCategory: HighlightCategory?,

    @Embedded(prefix = "ch_")
    val chapter: Chapter?,

    @Embedded(prefix = "vs_")
    val verse: Verse?,

    @Embedded(prefix = "bk_")
    val book: Book?,

    @Relation(
        entity = BibleHighlightTag::class,
        parentColumn = "id",
        entityColumn = "bible_highlight_id"
    )
    val bibleHighlightTags: List<BibleHighlightTag>?,
)
