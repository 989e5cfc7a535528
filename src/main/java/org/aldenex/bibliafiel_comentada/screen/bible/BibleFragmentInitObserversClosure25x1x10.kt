/*
 * Reports the given alert as viewed, then navigates from the Bible screen to the billing web view.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.extension.navigate

internal class BibleFragmentInitObserversClosure25x1x10(
    val fragment: BibleFragment,
    val alert: Alert
) :
    () -> Unit {
    override fun invoke() {
        fragment.sendViewedAlert(alert.id, true)
        // Both destination arguments are fixed strings, so every invocation opens the same screen.
        fragment.navigate(
            BibleFragmentDirections.actionBibleFragmentToChangeBillingWebViewFragment(
                "change_payment_method",
                "profile"
            )
        )
    }
}
