/*
 * Flow that collects an upstream flow of unknown element type and passes each non-null value on to
 * a collector of Any.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentInitEventBusListenerInvokeSuspendInlinedOnClosure1x1 constructor(

    private val upstream: Flow<*>

) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {

        // Null values are skipped
        upstream.collect(FlowCollector<Any?> { value ->

            value?.let {

                collector.emit(it)
            }
        })
    }
}
