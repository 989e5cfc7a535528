/*
 * Shows an information dialog on the profile fragment that warns about the payment method. The
 * method is inserted into the description text, and the dialog has one button.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.bible.dialog.setupCustomDialog

internal class ProfileFragmentInitObserversClosure12x1(
    private val fragment: ProfileFragment,
    private val paymentMethod: String?
) : () -> Unit {

    override fun invoke() {
        fragment.setupCustomDialog(
            message = fragment.getString(R.string.understood),
            description = fragment.getString(R.string.warning_payment_method, paymentMethod),
            textButtonNormal = fragment.getString(R.string.ok_thanks),
            onClickButton = {},
            icon = R.drawable.ic_info_success
        )
    }
}
