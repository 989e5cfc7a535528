/*
 * Shows the daily "bread" reading notification as a WorkManager job that reads the saved reminder
 * from preferences. For a daily reminder it also queues a fresh one-time request of this same
 * worker, delayed by DateUtil.getDiffInMinutes of the stored time, so runs chain one after
 * another. If no reminder is stored, the run does nothing and still reports success.
 */
package org.aldenex.bibliafiel_comentada.screen.bread.reminder

import android.content.Context
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelperImpl
import org.aldenex.bibliafiel_comentada.helper.notification.NotificationHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

class BreadReminderWorker(
        private val context: Context,
        workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Built lazily on first use inside doWork, so the preferences helper is only created when the
     * worker actually runs.
     */
    private val mPreferencesHelper: PreferencesHelper by lazy {
        PreferencesHelperImpl(context)
    }

    /**
     * Any exception from reading, scheduling or notifying becomes Result.failure(), which
     * WorkManager does not retry; a run with no stored reminder still returns success.
     */
    override fun doWork(): Result {
        return try {
            doReminderFlow()
            Log.e("BFC", "doWork: Success")
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("BFC", "doWork: Exception")
            Result.failure()
        }
    }

    private fun doReminderFlow() {
        val reminder = fetchReminder()
        if (reminder != null) {
            // Only daily reminders with a non-empty time reschedule; a non-daily reminder still
            // posts its notification once.
            if (reminder.isDaily && reminder.time.isNotEmpty()) {
                // The next run is queued only if the delay is at most ONE_DAY minutes; for
                // example, 1500 minutes skips queueing, so the chain ends.
                if (DateUtil.getDiffInMinutes(reminder.time) <= ONE_DAY) {
                    scheduleNextReminder(reminder.time)
                }
            }
            // The notification is posted whenever a reminder exists, whether or not the next run
            // was queued.
            launchNotification()
        }
    }

    private fun fetchReminder(): BreadReminder? = mPreferencesHelper.getBreadReminder()

    private fun launchNotification() {
        val body =
                context.getString(R.string.read_today_message_from_our_bread)
        NotificationHelper.createNotification(context, body, 1)
    }

    private fun scheduleNextReminder(time: String) {
        val dailyWorkRequest =
                OneTimeWorkRequest.Builder(BreadReminderWorker::class.java)
                        .setInitialDelay(
                                DateUtil.getDiffInMinutes(time),
                                TimeUnit.MINUTES
                        )
                        .build()
        WorkManager.getInstance(context)
                .enqueue(dailyWorkRequest)
    }

    companion object {
        /**
         * Minutes in one day (24 × 60 = 1440).
         */
        const val ONE_DAY = 1440
    }
}
