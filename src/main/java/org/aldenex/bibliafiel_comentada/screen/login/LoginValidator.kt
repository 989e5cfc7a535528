/*
 * Checks login form input, returning the first error message to show, or null when email and
 * password are acceptable.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.util.Util

class LoginValidator(private val context: Context): BaseValidatorHelper {

    override fun validate(vararg anys: Any): String? {
        // Safe casts turn non-String arguments into null, which fails the checks below; fewer than
        // two arguments throws.
        val response = anys[0] as? String
        val password = anys[1] as? String

        if (response.isNullOrEmpty() || !Util.isValidEmail(response))
            return context.getString(R.string.fill_email_correctly)

        if (password.isNullOrEmpty())
            return context.getString(R.string.fill_correctly_password)

        return null
    }
}
