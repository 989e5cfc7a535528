/*
 * Room loads a comment highlight row and, through its foreign-key columns, the matching color, an
 * optional category and its tag rows. The result also acts as a TextHighlight built from those
 * loaded values. It is Parcelable, so it can be passed between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.comment

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight

/**
 * The TextHighlight constructor arguments are evaluated once, when Room builds the object, and
 * color is the loaded color's hexadecimal value. Assigning a new highlight or highlightColor later
 * leaves those inherited values unchanged.
 */
@Parcelize
data class CommentHighlightRelation(
    @Embedded var highlight: CommentHighlight,
    @Relation(
        entity = HighlightColor::class,
        parentColumn = "color_id",
        entityColumn = "id"
    ) var highlightColor: HighlightColor,
    @Relation(
        entity = HighlightCategory::class,
        parentColumn = "highlight_category_id",
        entityColumn = "id"
    ) var category: HighlightCategory?,
    @Relation(
        entity = CommentHighlightTag::class,
        parentColumn = "id",
        entityColumn = "comment_highlight_id",
    ) val commentHighlightTags : List<CommentHighlightTag>?
) : TextHighlight(
    type = highlight.type,
    startPosition = highlight.startPosition,
    endPosition = highlight.endPosition,
    color = highlightColor.hexadecimal,
    endVersePosition = highlight.endPosition
), Parcelable
