/*
 * Collector for event-bus values on the home fragment. A SyncEvent calls the view model's sync
 * with 0L, false and the event itself. A NotificationEvent calls setResult(9967). Any other value
 * is ignored.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import kotlinx.coroutines.flow.FlowCollector
import org.aldenex.bibliafiel_comentada.data.local.model.event.NotificationEvent
import org.aldenex.bibliafiel_comentada.data.local.model.event.SyncEvent

internal class HomeFragmentInitEventBusListenerClosure1x1 constructor(

    private val fragment: HomeFragment

) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {

        when {

            value is SyncEvent -> fragment.viewModel.sync(0L, false, value)

            value is NotificationEvent -> fragment.setResult(9967)
        }
    }
}
