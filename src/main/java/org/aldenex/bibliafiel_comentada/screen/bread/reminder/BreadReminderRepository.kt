/*
 * Repository for the bread reminder screen that keeps the reminder in preferences and schedules
 * its background worker. Each method forwards to a single helper and adds no logic of its own.
 */
package org.aldenex.bibliafiel_comentada.screen.bread.reminder

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.reminder.WorkerHelper

class BreadReminderRepository(
    private val workerHelper: WorkerHelper,
    private val preferencesHelper: PreferencesHelper
) :
    BaseRepository(preferencesHelper), BreadReminderContract.Repository {

    override suspend fun fetchReminder(): BreadReminder? {
        // The view model treats a null result as reminderNotFound.
        return preferencesHelper.getBreadReminder()
    }

    override suspend fun registerWorker(timeToStart: Long): String {
        // Schedules BreadReminderWorker with the given start offset and returns the helper's
        // String result unchanged.
        return workerHelper.register(BreadReminderWorker::class.java, timeToStart)
    }

    override suspend fun saveOrReplaceReminder(breadReminder: BreadReminder) {
        preferencesHelper.saveBreadReminder(breadReminder)
    }
}
