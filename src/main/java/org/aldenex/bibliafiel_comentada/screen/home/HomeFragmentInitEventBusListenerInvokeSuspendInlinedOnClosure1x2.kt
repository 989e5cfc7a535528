/*
 * Flow that collects an upstream flow of unknown element type and passes every value on to a
 * collector of Any, with no filtering.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentInitEventBusListenerInvokeSuspendInlinedOnClosure1x2 constructor(

    private val upstream: Flow<*>

) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {

        // A null value fails the cast with a NullPointerException
        upstream.collect(FlowCollector<Any?> { value ->

            collector.emit(value as Any)
        })
    }
}
