package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert

/**
 * Holds an Alert and, when invoked, tells the fragment that the Alert was viewed.
 *
 * */

internal class BibleFragmentInitObserversFragmentClosure25x1x2(
    private val fragment: BibleFragment,
    private val alert: Alert
) : () -> Unit {

    override fun invoke() {
        fragment.sendViewedAlert(idAlert = alert.id, useAdsOrMessage = true)
    }
}
