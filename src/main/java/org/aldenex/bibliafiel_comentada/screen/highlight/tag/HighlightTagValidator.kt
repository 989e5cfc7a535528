/*
 * Reports why a highlight tag is still in use by returning a localized message for the first
 * nonzero or missing count, or null when both counts are zero.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

class HighlightTagValidator(private val context: Context) : BaseValidatorHelper {

    /** Returns a message while the tag still has highlights; a missing count counts as having some. */
    override fun validate(vararg anys: Any): String? {
        // Callers must pass the bible-text count first and the comment count second, both as Long.
        val qntBibleHighlights = anys[0] as? Long
        val qntCommentHighlights = anys[1] as? Long

        // Bible text is checked first, so (3L, 5L) yields only the bible-text message.
        if (qntBibleHighlights == null || qntBibleHighlights > 0) {
            return context.getString(R.string.this_tag_has_highlight_in_bible_text)
        }
        if (qntCommentHighlights == null || qntCommentHighlights > 0) {
            return context.getString(R.string.this_tag_has_highlight_in_comments)
        }
        return null
    }

}
