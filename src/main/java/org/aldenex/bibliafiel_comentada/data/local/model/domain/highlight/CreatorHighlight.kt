/*
 * Carries a highlight as a Parcelable in one of three shapes: a new text selection within a book
 * chapter, an existing Bible highlight with its tags, or an existing comment highlight with its
 * tags. Each secondary constructor fills one shape and sets the rest to null, so readers must
 * check which group is present.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection

@Parcelize
data class CreatorHighlight(
        val commentId: Long? = null,
        val bookName: String?,
        val bookAbbreviation: String?,
        val testament: Int?,
        val chapter: Chapter?,
        var highlightColor: HighlightColor?,
        val textSelection: BibleTextSelection?,
        val bibleHighlight: BibleHighlight?,
        val commentHighlight: CommentHighlight?,
        val bibleHighlightTags: List<BibleHighlightTag>?,
        val commentHighlightTags: List<CommentHighlightTag>?
) : Parcelable {

    /**
     * New-selection shape: book, chapter, color and selection are set, while both stored
     * highlights and both tag lists are null.
     */
    constructor(
            commentId: Long?,
            bookName: String?,
            bookAbbreviation: String?,
            testament: Int?,
            chapter: Chapter?,
            highlightColor: HighlightColor?,
            bibleTextSelection: BibleTextSelection?
    ) : this(
            commentId,
            bookName,
            bookAbbreviation,
            testament,
            chapter,
            highlightColor,
            bibleTextSelection,
            null,
            null,
            null,
            null
    )

    /**
     * Bible-highlight shape, where commentId, the book fields, chapter and textSelection are null.
     * Its parameter count matches the next constructor's, so calling with a bare null as the
     * second argument is ambiguous and needs a typed value.
     */
    constructor(
            highlightColor: HighlightColor?,
            bibleHighlight: BibleHighlight?,
            bibleHighlightTags: List<BibleHighlightTag>?
    ) : this(
            null,
            null,
            null,
            null,
            null,
            highlightColor,
            null,
            bibleHighlight,
            null,
            bibleHighlightTags,
            null
    )

    /**
     * Comment-highlight shape: everything except color, commentHighlight and its tags is null.
     */
    constructor(
            highlightColor: HighlightColor?,
            commentHighlight: CommentHighlight?,
            commentHighlightTags: List<CommentHighlightTag>?
    ) : this(
            null,
            null,
            null,
            null,
            null,
            highlightColor,
            null,
            null,
            commentHighlight,
            null,
            commentHighlightTags
    )
}
