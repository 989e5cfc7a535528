/*
 * Maps one joined row for a comment highlight: its own columns without a prefix, plus an optional
 * color, category, comment, verse, chapter and book taken from columns prefixed hc_, cat_, vc_,
 * vs_, ch_ and bk_. The tag list is filled from a second lookup.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight

import androidx.room.Embedded
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

/**
 * Tags are matched where comment_highlight_id equals the unprefixed id column, which belongs to
 * CommentHighlight. Another table's id must therefore carry its prefix, or the two columns clash.
 * A nullable embedded field is set to null when all its prefixed columns are null.
 */
class HighlightCommentRelation(
    @Embedded
    val commentHighlight: CommentHighlight,

    @Embedded(prefix = "hc_")
    val highlightColor: HighlightColor?,

    @Embedded(prefix = "cat_")
    val highlightCategory: HighlightCategory?,

    @Embedded(prefix = "vc_")
    val comment: Comment?,

    @Embedded(prefix = "vs_")
    val verse: Verse?,

    @Embedded(prefix = "ch_")
    val chapter: Chapter?,

    @Embedded(prefix = "bk_")
    val book: Book?,

    @Relation(
        entity = CommentHighlightTag::class,
        parentColumn = "id",
        entityColumn = "comment_highlight_id"
    )
    val commentHighlightTags: List<CommentHighlightTag>?,
)
