/*
 * Checks the edit-profile form and returns the message for the first failing rule, or null when
 * every rule passes.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.util.Util

class EditProfileValidator(
    private val context: Context
) : BaseValidatorHelper {
    override fun validate(vararg anys: Any): String? {
        val name = anys[0] as? String
        val email = anys[1] as? String
        val phone = anys[2] as? String

        return when {
            name.isNullOrBlank()  -> context.getString(R.string.type_your_name)
            email.isNullOrBlank() -> context.getString(R.string.type_your_email)
            !Util.isValidEmail(email) -> context.getString(R.string.type_a_valid_email)
            !phone.isNullOrBlank() && phone.length < 10 -> context.getString(R.string.type_a_valid_phone)
            else                  -> null
        }
    }
}
