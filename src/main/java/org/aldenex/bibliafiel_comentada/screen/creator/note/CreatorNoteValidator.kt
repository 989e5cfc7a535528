/*
 * Checks note text before saving and returns the localized "type your note" message, or null when
 * the text is valid.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

class CreatorNoteValidator(
    private val context: Context
) : BaseValidatorHelper {

    override fun validate(vararg anys: Any): String? {
        // The note is invalid when the first argument is not a String or is empty.
        return when (val note = anys[0] as? String) {
            null -> context.getString(R.string.type_your_note)
            else -> {
                if (note.isEmpty()) {
                    context.getString(R.string.type_your_note)
                } else null
            }
        }
    }
}
