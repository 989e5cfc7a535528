package org.aldenex.bibliafiel_comentada.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/** Barramento de eventos: cada observador recebe os eventos do tipo que pede */
class EventBus {

    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    inline fun <reified T> on(): Flow<T> = events.filterIsInstance()
}
