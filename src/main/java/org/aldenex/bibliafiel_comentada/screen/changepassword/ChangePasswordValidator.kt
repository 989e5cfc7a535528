/*
 * Checks the new password and its confirmation, and returns the text of the first failed check, or
 * null when all checks pass.
 */
package org.aldenex.bibliafiel_comentada.screen.changepassword

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

/** A nova senha: preenchida, com pelo menos 8 caracteres e igual à confirmação */
class ChangePasswordValidator(private val context: Context) : BaseValidatorHelper {
    override fun validate(vararg anys: Any?): String? {
        // Expects the new password at index 0 and the confirmation at index 1. A value that is not
        // a String counts as null.
        val newPassword = anys[0] as? String
        val confirmNewPassword = anys[1] as? String

        if (newPassword.isNullOrEmpty()) {
            return context.getString(R.string.fill_correctly_password)
        }

        // Runs only after the empty check. A seven-character password therefore gets
        // password_rule, even if the confirmation differs.
        if (newPassword.length < 8) {
            return context.getString(R.string.password_rule)
        }

        if (newPassword != confirmNewPassword) {
            return context.getString(R.string.error_passwords_do_not_match)
        }

        return null
    }
}
