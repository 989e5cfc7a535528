/*
 * Checks the tag name: the first argument must be a non-blank String, or a localized prompt is
 * returned.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

class CreatorTagValidator(
    private val context: Context
) : BaseValidatorHelper {

    override fun validate(vararg anys: Any): String? {
        // A non-String first argument becomes null and fails; an empty argument list throws.
        val name = anys[0] as? String

        return when {
            name.isNullOrBlank() -> {
                context.getString(R.string.input_the_tag_name)
            }
            else -> {
                // Null means the name passed.
                null
            }
        }

    }

}
