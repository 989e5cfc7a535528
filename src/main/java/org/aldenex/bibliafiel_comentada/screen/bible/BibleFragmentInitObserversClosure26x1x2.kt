package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert

/**
 * Holds a Pair whose first value is an Alert and, when invoked,
 * tells the fragment that the Alert was viewed.
 *
 * */

internal class BibleFragmentInitObserversClosure26x1x2(
    private val fragment: BibleFragment,
    private val pair: Pair<*, *>
) : () -> Unit {

    override fun invoke() {
        val id = (pair.first as Alert).id
        fragment.sendViewedAlert(idAlert = id, useAdsOrMessage = true)
    }
}
