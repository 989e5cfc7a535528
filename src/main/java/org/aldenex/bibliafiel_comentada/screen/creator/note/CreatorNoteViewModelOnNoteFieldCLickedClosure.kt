/*
 * Shows the formatting at the cursor of a note editor on the toolbar. It clears the model's icon
 * selections, then collects every span of four style types whose range contains position. For each
 * span it posts one or two updates through model.postValue. Clearing must come first, because
 * every later post only turns an icon on or sets the text color.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.graphics.Typeface
import android.text.Editable
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import org.aldenex.bibliafiel_comentada.R

internal class CreatorNoteViewModelOnNoteFieldCLickedClosure(
    private val editable: Editable?,
    private val model: CreatorNoteViewModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = editable?.toString()
        // Null, empty or whitespace-only text leaves the current icon selections untouched,
        // because the clearing step comes after this check.
        if(editable == null || text == null || text.isBlank()) return

        model.clearIconsSelections()

        val temp = ArrayList<CharacterStyle>()

        // Both ends of the range are inclusive, so with a span over 5..10 a cursor at 5 or 10
        // still matches; a cursor placed right after styled text therefore still shows that
        // styling.
        editable.getSpans(0, editable.length, ForegroundColorSpan::class.java).forEach { span ->
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            if (position in start..end) temp.add(span)
        }

        editable.getSpans(0, editable.length, TypefaceSpan::class.java).forEach { span ->
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            if (position in start..end) temp.add(span)
        }

        editable.getSpans(0, editable.length, StyleSpan::class.java).forEach { span ->
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            if (position in start..end) temp.add(span)
        }

        editable.getSpans(0, editable.length, AbsoluteSizeSpan::class.java).forEach { span ->
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            if (position in start..end) temp.add(span)
        }


        // Spans are handled in the order they were collected: colors, then typefaces, then styles,
        // then sizes, so a later color span overrides an earlier one.
        temp.forEach { style ->
            when (style) {
                is ForegroundColorSpan -> model.postValue(model.setTextColorSelected, style.foregroundColor)
                is TypefaceSpan -> model.postValue(model.setIconSelectionById, Pair(R.id.ivFont, true))
                is StyleSpan -> when (style.style) {
                    // The StyleSpan's style value decides which icons light up; a plain BOLD
                    // lights only ivBold.
                    Typeface.BOLD -> model.postValue(model.setIconSelectionById, Pair(R.id.ivBold, true))
                    Typeface.ITALIC -> model.postValue(model.setIconSelectionById, Pair(R.id.ivItalic, true))
                    else -> {
                        // Any other style value, such as Typeface.BOLD_ITALIC, lights both ivBold
                        // and ivItalic.
                        model.postValue(model.setIconSelectionById, Pair(R.id.ivBold, true))
                        model.postValue(model.setIconSelectionById, Pair(R.id.ivItalic, true))
                    }
                }
                is AbsoluteSizeSpan -> model.postValue(model.setIconSelectionById, Pair(R.id.ivTextSize, true))
            }
            // Pauses 100 ms after each matched span, so three matching spans add about 300 ms
            // before the method returns.
            delay(100)
        }
    }
}
