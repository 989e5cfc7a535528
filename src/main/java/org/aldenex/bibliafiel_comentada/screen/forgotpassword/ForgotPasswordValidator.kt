/*
 * Checks the first argument as an email and returns a localized error message, or null when the
 * email is acceptable.
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.util.Util

class ForgotPasswordValidator(private val context: Context) :
    BaseValidatorHelper {
    override fun validate(vararg anys: Any) : String? {
        // as? gives null for a null or non-String argument, and the empty check below then reports
        // it.
        val email: String? = anys[0] as? String
        if (email.isNullOrEmpty()) {
            return context.getString(R.string.type_your_email)
        }

        if (!Util.isValidEmail(email)) {
            return context.getString(R.string.type_a_valid_email)
        }

        // Null means valid input.
        return null
    }
}
