/*
 * Contract for scheduling a one-time background Worker after a delay and getting back an
 * identifier for that work.
 */
package org.aldenex.bibliafiel_comentada.helper.reminder

import androidx.work.Worker

interface WorkerHelper {
    fun <T : Worker> register(
        clazz: Class<T>,
        timeToStart: Long,
        values: Map<String, Any?>? = null
    ): String
}
