/*
 * Shows a single-action informational dialog with a success icon, a fixed title and the alert
 * message.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.util.dialogs.showCustomDialogMessage

internal class BibleFragmentInitObserversClosure25x1x2(
    val fragment: BibleFragment,
    val message: String,
    val alert: Alert
) :
    () -> Unit {
    override fun invoke() {
        fragment.showCustomDialogMessage(
            R.drawable.ic_info_success,
            fragment.getString(R.string.understood),
            message,
            fragment.getString(R.string.ok_thanks),
            { fragment.sendViewedAlert(alert.id, true) },
            null,
            {}
        )
    }
}
