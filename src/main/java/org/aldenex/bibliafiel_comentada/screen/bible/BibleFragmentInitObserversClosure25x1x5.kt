/*
 * Shows a two-button dialog with the alert message. Both buttons report the alert as viewed, and
 * only the second also leaves the screen.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogTwoButtons

internal class BibleFragmentInitObserversClosure25x1x5(
    val fragment: BibleFragment,
    val message: String,
    val alert: Alert
) :
    () -> Unit {
    override fun invoke() {
        fragment.setupDialogTwoButtons(
            message,
            fragment.getString(R.string.ok),
            { fragment.sendViewedAlert(alert.id, true) },
            fragment.getString(R.string.renew_subscription),
            {
                // The viewed report is sent before navigating, as in the first button's action.
                fragment.sendViewedAlert(alert.id, true)
                fragment.navigate(BibleFragmentDirections.actionBibleFragmentToMySubscriptionFragment())
            }
        )
    }
}
