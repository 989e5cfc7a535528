package org.aldenex.bibliafiel_comentada.screen.highlight.category

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

class HighlightCategoryValidator(private val context: Context) : BaseValidatorHelper {

    // Expects the bible and comment highlight counts; a count that is not a Long counts as in use.
    override fun validate(vararg anys: Any): String? {
        val bibleHighlightCount = anys[0] as? Long
        val commentHighlightCount = anys[1] as? Long

        if (bibleHighlightCount == null || bibleHighlightCount > 0L) {
            return context.getString(R.string.this_category_has_highlight_in_bible_text)
        }

        if (commentHighlightCount == null || commentHighlightCount > 0L) {
            return context.getString(R.string.this_category_has_highlight_in_comments)
        }

        return null
    }
}
