package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert

/**
 * Holds a Pair whose first value is an Alert. When invoked, shows the products
 * and tells the fragment that the Alert was viewed.
 *
 * */

internal class BibleFragmentInitObserversClosure26x1x1(
    private val fragment: BibleFragment,
    private val pair: Pair<*, *>
) : () -> Unit {

    override fun invoke() {

        fragment.showProducts()
        fragment.sendViewedAlert(idAlert = (pair.first as Alert).id, useAdsOrMessage = true)
    }
}
