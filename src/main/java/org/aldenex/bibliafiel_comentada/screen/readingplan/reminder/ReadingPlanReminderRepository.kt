/*
 * Implements the reminder repository contract by delegating storage and lookup to the database's
 * reminder DAO and scheduling to the worker helper.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.reminder

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.reminder.WorkerHelper

class ReadingPlanReminderRepository(
    preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val workerHelper: WorkerHelper
) : BaseRepository(preferencesHelper), ReadingPlanReminderContract.Repository {

    /**
     * Returns the DAO's result for this plan id unchanged, so any empty or absent result is passed
     * straight to the caller.
     */
    override suspend fun fetchReminder(readingPlanId: Long) = appDatabase.readingPlanReminderDao().fetchByReadingPlanId(readingPlanId)

    /**
     * Passes ReadingPlanReminderWorker as the class to schedule; the units of timeToStart and how
     * the map's values are used are decided by WorkerHelper.
     */
    override suspend fun registerWorker(timeToStart: Long, readingPlanMap: Map<String, Any?>) =
        workerHelper.register(ReadingPlanReminderWorker::class.java, timeToStart, readingPlanMap)

    /**
     * Only stores the reminder and schedules no work; callers that need a scheduled reminder must
     * also call registerWorker.
     */
    override suspend fun saveOrReplaceReminder(readingPlanReminder: ReadingPlanReminder) = appDatabase.readingPlanReminderDao().insertOrReplace(readingPlanReminder)

}
