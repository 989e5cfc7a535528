/*
 * Schedules one-time WorkManager jobs. The input values become Data, the request is delayed by
 * timeToStart minutes and then enqueued, and the request's UUID is returned as a string.
 */
package org.aldenex.bibliafiel_comentada.helper.reminder

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker

import java.util.concurrent.TimeUnit

class WorkerHelperImpl(private val context: Context) : WorkerHelper {
    override fun <T : Worker> register(
        clazz: Class<T>,
        timeToStart: Long,
        values: Map<String, Any?>?
    ): String {
        // A null map becomes empty Data, and Data.Builder throws IllegalArgumentException for
        // value types it does not support.
        val data: Data = Data.Builder()
            .putAll(values ?: emptyMap()).build()

        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(clazz)
            .setInitialDelay(timeToStart, TimeUnit.MINUTES)
            .setInputData(data).build()

        WorkManager.getInstance(context).enqueue(workRequest)

        return workRequest.id.toString()
    }
}
