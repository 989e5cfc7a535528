/*
 * Navigates from the profile screen to the billing web view. It passes two fixed strings as the
 * arguments of the generated action.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import org.aldenex.bibliafiel_comentada.extension.navigate

internal class ProfileFragmentInitObserversClosure12x2(
    private val fragment: ProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.navigate(
            ProfileFragmentDirections.actionProfileFragmentToChangeBillingWebViewFragment(
                "change_payment_method",
                "profile"
            )
        )
    }
}
