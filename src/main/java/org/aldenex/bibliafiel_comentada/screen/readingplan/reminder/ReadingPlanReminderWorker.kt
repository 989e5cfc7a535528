/*
 * Runs as a WorkManager job that shows a reminder notification for one reading plan and, for daily
 * reminders, enqueues its own next run. doWork calls doReminderFlow, which loads the reminder and
 * the plan by the id from the input data. It deletes a reminder whose plan no longer exists,
 * schedules the next run when the reminder is daily, and then posts a notification with the plan's
 * name. Nothing is shown when no reminder is stored. Any exception turns into Result.failure().
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.reminder

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder
import org.aldenex.bibliafiel_comentada.helper.notification.NotificationHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

class ReadingPlanReminderWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * When the input lacks the key, the id falls back to 0 and both database lookups run with id
     * 0.
     */
    private var mReadingPlanId: Long = workerParams.inputData.getLong(
        READING_PLAN_ID,
        0
    )
    /**
     * Lazy, so the database is created on first use inside doWork rather than when the worker is
     * constructed.
     */
    private val mAppDatabase: AppDatabase by lazy { AppDatabase.Factory.create(context) }

    private fun doReminderFlow() {
        val reminder = fetchReminder()
        if (reminder != null) {
            val readingPlan = fetchReadingPlan()
            // An orphaned reminder is deleted without a notification or a rescheduled run, which
            // ends the chain of daily runs for that plan.
            if (readingPlan == null) {
                removeReminder(reminder)
                return
            }
            // Re-Schedule Reminder if this is daily and less than 24hrs
            if (
                reminder.isDaily &&
                reminder.time.isNotEmpty()
            ) {
                val delayInMinutes = DateUtil.getDiffInMinutes(reminder.time)
                // ONE_DAY is 1440 minutes (24 × 60). A computed delay of 1500 would skip
                // rescheduling, while a delay of 600 would enqueue the next run.
                if (delayInMinutes <= ONE_DAY) {
                    scheduleNextReminder(reminder.time)
                }
            }

            launchNotification(readingPlan)
        }
    }

    private fun fetchReadingPlan(): ReadingPlan? {
        return mAppDatabase.readingPlanDao().fetchPlanById(mReadingPlanId)
    }

    private fun fetchReminder(): ReadingPlanReminder? {
        return mAppDatabase.readingPlanReminderDao().getByReadingPlanId(mReadingPlanId)
    }

    private fun launchNotification(readingPlan: ReadingPlan?) {
        NotificationHelper.createNotification(
            context,
            context.getString(
                R.string.reminder_plan,
                readingPlan?.name
            ),
            0
        )
    }

    private fun removeReminder(readingPlanReminder: ReadingPlanReminder) {
        mAppDatabase.readingPlanReminderDao().deleteReminder(readingPlanReminder)
    }

    /**
     * The delay is recomputed from the same time string. The new request carries the same plan id,
     * so the next run reads this same reminder.
     */
    private fun scheduleNextReminder(time: String) {
        val delay = DateUtil.getDiffInMinutes(time)
        val dailyReminder = OneTimeWorkRequest.Builder(ReadingPlanReminderWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MINUTES)
            .setInputData(Data.Builder().putLong(READING_PLAN_ID, mReadingPlanId).build())
            .build()

        // This is a plain enqueue, not unique work, so each daily run adds exactly one new
        // request.
        WorkManager.getInstance(context)
            .enqueue(dailyReminder)

    }

    companion object {
        const val ONE_DAY: Int = 1440
        const val READING_PLAN_ID: String = "readingPlanId"
    }

    override fun doWork(): Result {
        return try {
            doReminderFlow()
            Result.success()
        } catch (e: Exception) {
            // Result.failure() tells WorkManager not to retry this request, so a run that throws
            // also schedules no later reminder.
            e.printStackTrace()
            Result.failure()
        }
    }
}
